/*
 * Copies the chosen special key's text into the key field whenever the special-keys spinner
 * changes selection.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;
import android.widget.AdapterView;

class ButtonTypeSpinnerListener implements AdapterView.OnItemSelectedListener
{
  final ButtonRemoteSetup setup;
  
  ButtonTypeSpinnerListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public void onItemSelected(AdapterView parent, View arg1, int arg2, long arg3)
  {
    // Reads the position from the spinner itself, not from the callback arguments, and stores it
    // for the save handler.
    setup.typePosition=setup.specialKeysSpinner.getSelectedItemPosition();
    // Position 0 leaves `pressKeyView` unchanged, so choosing it does not clear a key that is
    // already there.
    if(setup.typePosition!=0)
    {
      setup.pressKeyView.setText(setup.specialKeysSpinner.getSelectedItem().toString());
    }
  }
  
  public void onNothingSelected(AdapterView parent)
  {
    
  }
}

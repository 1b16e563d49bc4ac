/*
 * Clears the modifier, pause, type and special-key fields and flips back to the first panel.
 * Label, directory, file, key text and image are kept.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class ButtonFormResetClickListener implements View.OnClickListener
{
  final ButtonRemoteSetup setup;

  ButtonFormResetClickListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public void onClick(View v)
  {
    // Child 0 of `remoteFlipper` is the panel the save handler also returns to.
    setup.remoteFlipper.setDisplayedChild(0);
    setup.specialKeysSpinner.setSelection(0);
    setup.typeView.setText("");
    setup.pauseView.setText("0");
    setup.pauseBar.setProgress(0);
    setup.ctrlCheck.setChecked(false);
    setup.altCheck.setChecked(false);
    setup.shiftCheck.setChecked(false);
    setup.winCheck.setChecked(false);
  }
}

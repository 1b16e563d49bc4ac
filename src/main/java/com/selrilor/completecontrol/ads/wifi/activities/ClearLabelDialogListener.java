/*
 * Clears the chosen directory and file text whichever dialog button is pressed, since the button
 * index is not checked.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.DialogInterface;

class ClearLabelDialogListener implements DialogInterface.OnClickListener
{
  final ButtonRemoteSetup setup;
  
  ClearLabelDialogListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public void onClick(DialogInterface arg0, int arg1)
  {
    setup.chosenDirView.setText("");
    setup.chosenFileView.setText("");
  }
}

/*
 * Shows the pause value as the seek bar moves, and stops key repeat and pause from being on
 * together.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.widget.SeekBar;

class KeyRepeatSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
  final ButtonRemoteSetup setup;

  KeyRepeatSeekBarListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // Each step is worth 50. For example, progress 7 shows "350" and progress 0 shows "0".
    setup.pauseView.setText(progress*50+"");
  }
  
  public void onStartTrackingTouch(SeekBar arg0)
  {
    // Touching the bar while repeat is checked unchecks repeat and warns the user, so pause wins.
    if(setup.repeatCheck.isChecked())
    {
      ButtonRemoteSetup.controller.showToast("Key repeat and Pause can not be used together.");
      setup.repeatCheck.setChecked(false);
    }
  }
  
  public void onStopTrackingTouch(SeekBar arg0)
  {
    
  }
}

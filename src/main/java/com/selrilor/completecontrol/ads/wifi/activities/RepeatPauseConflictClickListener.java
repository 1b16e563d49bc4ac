/*
 * On a click, unchecks key repeat and warns the user if the pause bar is above 10, which shows as
 * 500.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class RepeatPauseConflictClickListener implements View.OnClickListener
{
  final ButtonRemoteSetup setup;
  
  RepeatPauseConflictClickListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }

  public void onClick(View v)
  {
    int rcv = setup.pauseBar.getProgress();
    // The check uses the bar's progress, not `pauseView`. Progress 11 (550) clears repeat, while
    // progress 10 (500) keeps it.
    if(setup.repeatCheck.isChecked() && rcv > 10)
    {
      ButtonRemoteSetup.controller.showToast("Key repeat and Pause can not be used together.");
      setup.repeatCheck.setChecked(false);      
    }
  }
}

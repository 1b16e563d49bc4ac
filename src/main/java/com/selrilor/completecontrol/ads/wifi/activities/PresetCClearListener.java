package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class PresetCClearListener implements View.OnLongClickListener
{
  final ButtonRemoteSetup setup;
  
  PresetCClearListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public boolean onLongClick(View arg0)
  {
    setup.editing=false;
    setup.pauseCheck.setVisibility(View.GONE);
    // Stops editing, hides the pause option and removes every stored field of preset C.
    setup.clearPreset("PRCrepeat","PRCdir","PRCfile","PRCpause","PRCctrl",
       		 "PRCalt","PRCshift","PRCwin","PRCtype","PRCkey","PRClabel",null);
    // Returns false, so the long press is not reported as consumed.
    return false;
  }
}

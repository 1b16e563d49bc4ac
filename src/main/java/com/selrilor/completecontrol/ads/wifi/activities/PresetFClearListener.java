package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class PresetFClearListener implements View.OnLongClickListener
{
  final ButtonRemoteSetup setup;
  
  PresetFClearListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  @Override
  public boolean onLongClick(View arg0)
  {
    // Stops editing, hides the pause option and removes every stored field of preset F.
    setup.editing=false;
    setup.pauseCheck.setVisibility(View.GONE);
    setup.clearPreset("PRFrepeat","PRFdir","PRFfile","PRFpause","PRFctrl",
       		 "PRFalt","PRFshift","PRFwin","PRFtype","PRFkey","PRFlabel",null);
    // Returns false, so the long press is not reported as consumed.
    return false;
  }
}

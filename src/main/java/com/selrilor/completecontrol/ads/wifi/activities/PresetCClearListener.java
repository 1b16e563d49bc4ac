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
    setup.imageSectionEnabled=false;
    setup.repeatCheck.setVisibility(View.GONE);
    // Stops image editing, hides the pause option and loads preset C's fields into the editor.
    setup.loadButtonSettings("PRCrepeat","PRCdir","PRCfile","PRCpause","PRCctrl",
       		 "PRCalt","PRCshift","PRCwin","PRCtype","PRCkey","PRClabel",null);
    // Returns false, so the long press is not reported as consumed.
    return false;
  }
}

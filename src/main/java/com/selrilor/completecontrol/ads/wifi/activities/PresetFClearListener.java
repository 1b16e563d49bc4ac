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
    // Stops image editing, hides the pause option and loads preset F's fields into the editor.
    setup.imageSectionEnabled=false;
    setup.repeatCheck.setVisibility(View.GONE);
    setup.loadButtonSettings("PRFrepeat","PRFdir","PRFfile","PRFpause","PRFctrl",
       		 "PRFalt","PRFshift","PRFwin","PRFtype","PRFkey","PRFlabel",null);
    // Returns false, so the long press is not reported as consumed.
    return false;
  }
}

package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class PresetBClearListener implements View.OnLongClickListener
{
  final ButtonRemoteSetup setup;
  
  PresetBClearListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public boolean onLongClick(View arg0)
  {
    // Stops image editing, hides the pause option and loads preset B's fields into the editor.
    setup.imageSectionEnabled=false;
    setup.repeatCheck.setVisibility(View.GONE);
    setup.loadButtonSettings("PRBrepeat","PRBdir","PRBfile","PRBpause","PRBctrl",
       		 "PRBalt","PRBshift","PRBwin","PRBtype","PRBkey","PRBlabel",null);
    // Returns false, so the long press is not reported as consumed.
    return false;
  }
}

package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class PresetDClearListener implements View.OnLongClickListener
{
  final ButtonRemoteSetup setup;
  
  PresetDClearListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public boolean onLongClick(View arg0)
  {
    // Stops image editing, hides the pause option and loads preset D's fields into the editor.
    setup.imageSectionEnabled=false;
    setup.repeatCheck.setVisibility(View.GONE);
    setup.loadButtonSettings("PRDrepeat","PRDdir","PRDfile","PRDpause","PRDctrl",
      "PRDalt","PRDshift","PRDwin","PRDtype","PRDkey","PRDlabel",null);
    // Returns false, so the long press is not reported as consumed.
    return false;
  }
}

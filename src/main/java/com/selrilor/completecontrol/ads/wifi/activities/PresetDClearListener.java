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
    // Stops editing, hides the pause option and removes every stored field of preset D.
    setup.editing=false;
    setup.pauseCheck.setVisibility(View.GONE);
    setup.clearPreset("PRDrepeat","PRDdir","PRDfile","PRDpause","PRDctrl",
      "PRDalt","PRDshift","PRDwin","PRDtype","PRDkey","PRDlabel",null);
    // Returns false, so the long press is not reported as consumed.
    return false;
  }
}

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
    // Stops editing, hides the pause option and removes every stored field of preset B.
    setup.editing=false;
    setup.pauseCheck.setVisibility(View.GONE);
    setup.clearPreset("PRBrepeat","PRBdir","PRBfile","PRBpause","PRBctrl",
       		 "PRBalt","PRBshift","PRBwin","PRBtype","PRBkey","PRBlabel",null);
    // Returns false, so the long press is not reported as consumed.
    return false;
  }
}

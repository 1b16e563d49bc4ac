package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class PresetEClearListener implements View.OnLongClickListener
{
  final ButtonRemoteSetup setup;
  
  PresetEClearListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  /**
   * Stops editing, hides the pause option and removes every stored field of preset E.
   */
  public boolean onLongClick(View arg0)
  {
    setup.editing=false;
    setup.pauseCheck.setVisibility(View.GONE);
    setup.clearPreset("PRErepeat","PREdir","PREfile","PREpause","PREctrl",
     		 "PREalt","PREshift","PREwin","PREtype","PREkey","PRElabel",null);
    // Returns false, so the long press is not reported as consumed.
    return false;
  }
}

package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class PresetAClearListener implements View.OnLongClickListener
{
  final ButtonRemoteSetup setup;
  
  PresetAClearListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public boolean onLongClick(View arg0)
  {
    // Stops editing, hides the pause option and removes every stored field of preset A.
    setup.editing=false;
    setup.pauseCheck.setVisibility(View.GONE);
    setup.clearPreset("PRArepeat","PRAdir","PRAfile","PRApause","PRActrl",
      		 "PRAalt","PRAshift","PRAwin","PRAtype","PRAkey","PRAlabel",null);
    // Returns false, so the long press is not reported as consumed.
    return false;
  }
}

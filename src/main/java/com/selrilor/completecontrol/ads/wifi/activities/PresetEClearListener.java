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
   * Stops image editing, hides the pause option and loads preset E's fields into the editor.
   */
  public boolean onLongClick(View arg0)
  {
    setup.imageSectionEnabled=false;
    setup.repeatCheck.setVisibility(View.GONE);
    setup.loadButtonSettings("PRErepeat","PREdir","PREfile","PREpause","PREctrl",
     		 "PREalt","PREshift","PREwin","PREtype","PREkey","PRElabel",null);
    // Returns false, so the long press is not reported as consumed.
    return false;
  }
}

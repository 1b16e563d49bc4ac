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
    // Stops image editing, hides the pause option and loads preset A's fields into the editor.
    setup.imageSectionEnabled=false;
    setup.repeatCheck.setVisibility(View.GONE);
    setup.loadButtonSettings("PRArepeat","PRAdir","PRAfile","PRApause","PRActrl",
      		 "PRAalt","PRAshift","PRAwin","PRAtype","PRAkey","PRAlabel",null);
    // Returns false, so the long press is not reported as consumed.
    return false;
  }
}

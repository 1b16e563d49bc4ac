/*
 * On each tap passes letter "A" to ButtonRemoteSetup.applyPresets with six flags of which only the
 * first is true.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class PresetAClickListener implements View.OnClickListener
{
  final ButtonRemoteSetup setup;
  
  PresetAClickListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public void onClick(View arg0)
  {
    // Checks preset A only and loads its buttons into the setup grid.
    setup.applyPresets("A",true,false,false,false,false,false);
  }
}

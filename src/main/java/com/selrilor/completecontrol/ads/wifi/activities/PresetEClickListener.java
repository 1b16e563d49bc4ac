/*
 * On each tap passes letter "E" to ButtonRemoteSetup.applyPresets with six flags of which only the
 * fifth is true.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class PresetEClickListener implements View.OnClickListener
{
  final ButtonRemoteSetup setup;
  
  PresetEClickListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public void onClick(View arg0)
  {
    // Checks preset E only and loads its buttons into the setup grid.
    setup.applyPresets("E",false,false,false,false,true,false);
  }
}

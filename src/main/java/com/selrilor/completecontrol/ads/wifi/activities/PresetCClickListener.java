/*
 * On each tap passes letter "C" to ButtonRemoteSetup.applyPresets with six flags of which only the
 * third is true.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class PresetCClickListener implements View.OnClickListener
{
  final ButtonRemoteSetup setup;
  
  PresetCClickListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public void onClick(View arg0)
  {
    // Checks preset C only and loads its buttons into the setup grid.
    setup.applyPresets("C",false,false,true,false,false,false);
  }
}

/*
 * On each tap passes letter "F" to ButtonRemoteSetup.applyPresets with six flags of which only the
 * sixth is true.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class PresetFClickListener implements View.OnClickListener
{
  final ButtonRemoteSetup setup;
  
  PresetFClickListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public void onClick(View arg0)
  {
    // Checks preset F only and loads its buttons into the setup grid.
    setup.applyPresets("F",false,false,false,false,false,true);
  }
}

/*
 * On each tap passes letter "D" to ButtonRemoteSetup.applyPresets with six flags of which only the
 * fourth is true.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class PresetDClickListener implements View.OnClickListener
{
  final ButtonRemoteSetup setup;
  
  PresetDClickListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public void onClick(View arg0)
  {
    // Checks preset D only and loads its buttons into the setup grid.
    setup.applyPresets("D",false,false,false,true,false,false);
  }
}

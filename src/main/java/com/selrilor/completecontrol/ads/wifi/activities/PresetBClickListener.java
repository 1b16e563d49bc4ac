/*
 * On each tap passes letter "B" to ButtonRemoteSetup.applyPresets with six flags of which only the
 * second is true.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class PresetBClickListener implements View.OnClickListener
{
  final ButtonRemoteSetup setup;
  
  PresetBClickListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public void onClick(View arg0)
  {
    // Checks preset B only and loads its buttons into the setup grid.
    setup.applyPresets("B",false,true,false,false,false,false);
  }
}

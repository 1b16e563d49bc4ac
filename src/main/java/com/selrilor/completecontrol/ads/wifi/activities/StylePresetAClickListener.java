/*
 * Calls ButtonRemoteStyle.applyStyle with "PRA" and six flags of which only the first is true, on
 * every tap of its view.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StylePresetAClickListener implements View.OnClickListener
{
  final ButtonRemoteStyle style;
  
  StylePresetAClickListener(ButtonRemoteStyle style)
  {
    this.style=style;
  }
  
  public void onClick(View arg0)
  {
    // Checks preset A only and shows its colours and grid layout.
    style.applyStyle("PRA",true,false,false,false,false,false);
  }
}

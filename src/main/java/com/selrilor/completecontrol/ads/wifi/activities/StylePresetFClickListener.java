/*
 * Calls ButtonRemoteStyle.applyStyle with "PRF" and six flags of which only the sixth is true, on
 * every tap of its view.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StylePresetFClickListener implements View.OnClickListener
{
  final ButtonRemoteStyle style;
  
  StylePresetFClickListener(ButtonRemoteStyle style)
  {
    this.style=style;
  }
  
  public void onClick(View arg0)
  {
    // Checks preset F only and shows its colours and grid layout.
    style.applyStyle("PRF",false,false,false,false,false,true);
  }
}

/*
 * Calls ButtonRemoteStyle.applyStyle with "PRE" and six flags of which only the fifth is true, on
 * every tap of its view.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StylePresetEClickListener implements View.OnClickListener
{
  final ButtonRemoteStyle style;
  
  StylePresetEClickListener(ButtonRemoteStyle style)
  {
    this.style=style;
  }
  
  public void onClick(View arg0)
  {
    // Checks preset E only and shows its colours and grid layout.
    style.applyStyle("PRE",false,false,false,false,true,false);
  }
}

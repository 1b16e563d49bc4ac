/*
 * Calls ButtonRemoteStyle.applyStyle with "PRD" and six flags of which only the fourth is true, on
 * every tap of its view.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StylePresetDClickListener implements View.OnClickListener
{
  final ButtonRemoteStyle style;
  
  StylePresetDClickListener(ButtonRemoteStyle style)
  {
    this.style=style;
  }
  
  public void onClick(View arg0)
  {
    // Checks preset D only and shows its colours and grid layout.
    style.applyStyle("PRD",false,false,false,true,false,false);
  }
}

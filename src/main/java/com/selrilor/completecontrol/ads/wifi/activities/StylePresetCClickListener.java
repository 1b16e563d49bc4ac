/*
 * Calls ButtonRemoteStyle.applyStyle with "PRC" and six flags of which only the third is true, on
 * every tap of its view.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StylePresetCClickListener implements View.OnClickListener
{
  final ButtonRemoteStyle style;
  
  StylePresetCClickListener(ButtonRemoteStyle style)
  {
    this.style=style;
  }
  
  public void onClick(View arg0)
  {
    // Checks preset C only and shows its colours and grid layout.
    style.applyStyle("PRC",false,false,true,false,false,false);
  }
}

/*
 * Calls ButtonRemoteStyle.applyStyle with "PRB" and six flags of which only the second is true, on
 * every tap of its view.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StylePresetBClickListener implements View.OnClickListener
{
  final ButtonRemoteStyle style;
  
  StylePresetBClickListener(ButtonRemoteStyle style)
  {
    this.style=style;
  }
  
  public void onClick(View arg0)
  {
    // Checks preset B only and shows its colours and grid layout.
    style.applyStyle("PRB",false,true,false,false,false,false);
  }
}

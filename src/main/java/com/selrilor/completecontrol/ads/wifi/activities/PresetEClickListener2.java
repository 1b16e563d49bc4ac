package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class PresetEClickListener2 implements View.OnClickListener
{
  final ButtonRemoteStyle style;
  
  PresetEClickListener2(ButtonRemoteStyle style)
  {
    this.style=style;
  }
  
  public void onClick(View arg0)
  {
    // Checks preset E only and shows its colours and grid layout.
    style.applyStyle("PRE",false,false,false,false,true,false);
  }
}

package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class PresetDClickListener2 implements View.OnClickListener
{
  final ButtonRemoteStyle style;
  
  PresetDClickListener2(ButtonRemoteStyle style)
  {
    this.style=style;
  }
  
  public void onClick(View arg0)
  {
    // Checks preset D only and shows its colours and grid layout.
    style.applyStyle("PRD",false,false,false,true,false,false);
  }
}

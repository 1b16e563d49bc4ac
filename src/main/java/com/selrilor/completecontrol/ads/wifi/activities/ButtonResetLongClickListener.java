/*
 * Opens the image options dialog when the reset button is long-pressed.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class ButtonResetLongClickListener implements View.OnLongClickListener
{
  final ButtonRemoteSetup setup;
  
  ButtonResetLongClickListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public boolean onLongClick(View arg0)
  {
    setup.showImageOptions();
    // True consumes the long press, so no normal click is delivered after it.
    return true;
  }
}

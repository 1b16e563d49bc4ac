/*
 * Opens the clear options dialog when the clear button is long-pressed.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class ButtonClearLongClickListener implements View.OnLongClickListener
{
  final ButtonRemoteSetup setup;
  
  ButtonClearLongClickListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public boolean onLongClick(View arg0)
  {
    setup.showClearOptions();
    // Returning true consumes the long press, so no ordinary click follows it.
    return true;
  }
}

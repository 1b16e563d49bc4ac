/*
 * Opens the special-keys spinner's dropdown when another view is clicked.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class TypeSpinnerOpenClickListener implements View.OnClickListener
{
  final ButtonRemoteSetup setup;

  TypeSpinnerOpenClickListener(ButtonRemoteSetup buttonRemoteSetup)
  {
    setup = buttonRemoteSetup;
  }

  public void onClick(View v)
  {
    // `performClick` makes the spinner open its list as though it had been tapped.
    setup.specialKeysSpinner.performClick();
  }

}

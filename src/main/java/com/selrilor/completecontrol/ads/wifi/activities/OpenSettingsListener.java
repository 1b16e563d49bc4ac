/*
 * Click handler that always opens SettingsActivity and passes "Home" as the page name, whatever
 * page it sits on.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class OpenSettingsListener implements View.OnClickListener{
    final RemoteControlActivity activity;
    OpenSettingsListener(RemoteControlActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.navigateTo(SettingsActivity.class, "Home");
    }
}

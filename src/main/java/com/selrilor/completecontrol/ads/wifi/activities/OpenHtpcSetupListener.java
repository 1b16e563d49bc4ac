/*
 * Click handler that always opens HTPCRemoteSetup and passes "Home" as the page name, whatever
 * page it sits on.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class OpenHtpcSetupListener implements View.OnClickListener{
    final RemoteControlActivity activity;
    OpenHtpcSetupListener(RemoteControlActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.navigateTo(HTPCRemoteSetup.class, "Home");
    }
}

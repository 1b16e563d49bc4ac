/*
 * Click handler that always opens HTPCRemoteStyle and passes "Home" as the page name, whatever
 * page it sits on.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class OpenHtpcStyleListener implements View.OnClickListener{
    final RemoteControlActivity activity;
    OpenHtpcStyleListener(RemoteControlActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.navigateTo(HTPCRemoteStyle.class, "Home");
    }
}

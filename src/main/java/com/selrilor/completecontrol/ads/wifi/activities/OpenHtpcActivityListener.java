/*
 * Click handler that opens HTPCRemoteActivity with the current page name, except on the "HTPC"
 * page, where the click does nothing.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class OpenHtpcActivityListener implements View.OnClickListener{
    final RemoteControlActivity activity;
    private final String pageName;
    OpenHtpcActivityListener(RemoteControlActivity activity, String pageName) {
        this.activity = activity;
        this.pageName = pageName;
    }

    @Override
    public void onClick(View v) {
        if(!pageName.equals("HTPC")) activity.navigateTo(HTPCRemoteActivity.class, pageName);
    }
}

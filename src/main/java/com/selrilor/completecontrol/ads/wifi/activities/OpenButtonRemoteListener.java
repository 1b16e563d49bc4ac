package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Click handler that opens ButtonRemoteActivity with the current page name, except on the "Pic"
 * page, where the click does nothing.
 */
class OpenButtonRemoteListener implements View.OnClickListener{
    final RemoteControlActivity activity;
    private final String pageName;
    OpenButtonRemoteListener(RemoteControlActivity activity, String pageName) {
        this.activity = activity;
        this.pageName = pageName;
    }

    @Override
    public void onClick(View v) {
        if(!pageName.equals("Pic")) activity.navigateTo(ButtonRemoteActivity.class, pageName);
    }
}

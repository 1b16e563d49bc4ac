/*
 * Click handler that cancels the current connection, clears the app's noConnectionSelected and
 * autoConnect flags, and then opens ConnectionListActivity with page name "Home".
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

import com.selrilor.completecontrol.ads.wifi.connection.ConnectionListActivity;

class OpenConnectionListListener implements View.OnClickListener{
    final RemoteControlActivity activity;
    OpenConnectionListListener(RemoteControlActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.cancelConnection();
        RemoteControlActivity.controller.noConnectionSelected = false;
        RemoteControlActivity.controller.autoConnect = false;
        activity.navigateTo(ConnectionListActivity.class, "Home");
    }
}

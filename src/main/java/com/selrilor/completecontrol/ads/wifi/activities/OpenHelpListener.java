/*
 * Click handler that always opens HelpActivity and passes "Home" as the page name, whatever page
 * it sits on.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class OpenHelpListener implements View.OnClickListener{
    final RemoteControlActivity activity;
    OpenHelpListener(RemoteControlActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.navigateTo(HelpActivity.class, "Home");
    }
}

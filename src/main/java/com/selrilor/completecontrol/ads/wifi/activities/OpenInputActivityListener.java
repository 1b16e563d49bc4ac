/*
 * Click handler that opens InputActivity with the current page name, except on the "Input" page,
 * where the click does nothing.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class OpenInputActivityListener implements View.OnClickListener{
    final RemoteControlActivity activity;
    private final String pageName;
    OpenInputActivityListener(RemoteControlActivity activity, String pageName){
        this.activity = activity;
        this.pageName = pageName;
    }
    @Override
    public void onClick(View v) {
        if(!pageName.equals("Input")) activity.navigateTo(InputActivity.class, pageName);
    }
}

/*
 * Click handler that opens FileExplorerActivity with the current page name, except on the
 * "FileExplorer" page, where the click does nothing.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class OpenFileExplorerListener implements View.OnClickListener{
    final RemoteControlActivity activity;
    private final String pageName;
    OpenFileExplorerListener(RemoteControlActivity activity, String pageName) {
        this.activity = activity;
        this.pageName = pageName;
    }

    @Override
    public void onClick(View v) {
        if(!pageName.equals("FileExplorer")) activity.navigateTo(FileExplorerActivity.class, pageName);
    }
}

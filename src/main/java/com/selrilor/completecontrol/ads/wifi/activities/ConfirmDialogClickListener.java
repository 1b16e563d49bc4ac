/*
 * Dialog button handler that asks the owning RemoteControlActivity to connect, whatever button id
 * it gets; it does not close the dialog itself.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.DialogInterface;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener{
    final RemoteControlActivity activity;
    ConfirmDialogClickListener(RemoteControlActivity activity){this.activity=activity;}
    public void onClick(DialogInterface dialog, int id){
        activity.connect();
    }
}

/*
 * Dialog button handler that cancels the dialog it belongs to and leaves the activity and its
 * connection untouched.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener{
    final RemoteControlActivity activity;
    CancelDialogClickListener(RemoteControlActivity activity){this.activity=activity;}
    public void onClick(DialogInterface dialog, int id){
        dialog.cancel();
    }
}

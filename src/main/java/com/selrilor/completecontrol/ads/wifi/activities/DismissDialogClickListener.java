/*
 * Click handler for a button inside a dialog: it starts voice recognition on the activity with
 * argument 3, then dismisses the dialog.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener{
    final RemoteControlActivity activity;
    private final Dialog dialog;
    DismissDialogClickListener(RemoteControlActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        activity.startVoiceRecognition(3);
        dialog.dismiss();
    }
}

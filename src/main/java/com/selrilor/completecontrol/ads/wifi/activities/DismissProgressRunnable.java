/*
 * Runnable that makes the activity's progress dialog cancelable again and dismisses it only if it
 * is still showing, so running it after the dialog has already closed does nothing harmful.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

class DismissProgressRunnable implements Runnable{
    final RemoteControlActivity activity;
    DismissProgressRunnable(RemoteControlActivity activity){this.activity=activity;}
    public void run(){
        activity.progressDialog.setCancelable(true);
        if(activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
    }
}

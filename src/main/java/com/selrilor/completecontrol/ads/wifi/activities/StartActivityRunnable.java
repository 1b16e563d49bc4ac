/*
 * Runnable that starts the target activity and, 300 ms later, posts FinishActivityRunnable, which
 * clears the drawer animation and finishes the current activity unless the page is "Home".
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.os.Handler;

class StartActivityRunnable implements Runnable{
    final RemoteControlActivity activity;
    private final Class activityClass;
    private final String pageName;
    StartActivityRunnable(RemoteControlActivity activity, Class activityClass, String pageName) {
        this.activity = activity;
        this.activityClass = activityClass;
        this.pageName = pageName;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, activityClass);
        // CLEAR_TOP reuses an instance of the target already in the task and closes the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // new Handler() binds to the calling thread's looper, so run must execute on a thread that
        // has one.
        new Handler().postDelayed(new FinishActivityRunnable(this, pageName), 300);
    }
}

/*
 * Attached as a long-click listener, it gives the talk/type dialog an empty starting string, so no
 * text from an earlier use is carried into it.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Long press opens the talk/type dialog with empty text.
 */
class TalkTypeLongClickListener implements View.OnLongClickListener{
    final RemoteControlActivity activity;
    TalkTypeLongClickListener(RemoteControlActivity activity){this.activity = activity;}

    @Override
    public boolean onLongClick(View v) {
        activity.showTalkTypeDialog("");
        // Returning true consumes the long press, so no click follows.
        return true;
    }
}

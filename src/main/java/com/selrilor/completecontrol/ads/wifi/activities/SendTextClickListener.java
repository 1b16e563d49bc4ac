/*
 * Click handler that sends the text view's whole text to the remote in order, one sendKeyChar call
 * per char with CharCommand.DEFAULT; empty text sends nothing.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;
import android.widget.TextView;

import com.selrilor.completecontrol.net.message.CharCommand;

class SendTextClickListener implements View.OnClickListener{
    final RemoteControlActivity activity;
    private final TextView view;
    SendTextClickListener(RemoteControlActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        char[] keys = view.getText().toString().toCharArray();
        for(char ch : keys){
            activity.sendKeyChar(ch, CharCommand.DEFAULT);
        }
    }
}

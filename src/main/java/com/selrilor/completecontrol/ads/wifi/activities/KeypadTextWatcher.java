/*
 * Turns typing in an edit field into remote key commands by keeping the sentinel "--" in the
 * field. Typing 'a' gives "--a", and its last character is sent; a backspace gives "-", which
 * sends CharCommand code -1.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.selrilor.completecontrol.net.message.CharCommand;

class KeypadTextWatcher implements TextWatcher{
    final RemoteControlActivity activity;
    KeypadTextWatcher(RemoteControlActivity activity){this.activity = activity;}

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        // The unchanged sentinel or empty text sends nothing and skips the reset.
        if(text.equals("--") || text.isEmpty()) return;
        if(text.equals("-")){
            RemoteControlActivity.controller.sendCommand(new CharCommand(-1, CharCommand.DEFAULT));
        } else{
            char ch = s.charAt(s.length() - 1);
            activity.sendKeyChar(ch, CharCommand.DEFAULT);
        }
        // The watcher is detached while the field is cleared and refilled with "--", because
        // otherwise those edits would call onTextChanged again.
        activity.keySender.removeTextChangedListener(this);
        activity.keySender.getText().clear();
        activity.keySender.append("--");
        activity.keySender.addTextChangedListener(this);
    }
}

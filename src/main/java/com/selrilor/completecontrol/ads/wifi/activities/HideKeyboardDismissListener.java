/*
 * Click handler for a dialog button that first hides the soft keyboard tied to a given text view,
 * then dismisses the dialog.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class HideKeyboardDismissListener implements View.OnClickListener{
    final RemoteControlActivity activity;
    private final TextView view;
    private final Dialog dialog;
    HideKeyboardDismissListener(RemoteControlActivity activity, TextView view, Dialog dialog){
        this.activity = activity;
        this.view = view;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // The view's window token selects the window whose input method is hidden; HIDE_NOT_ALWAYS
        // leaves the keyboard up if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // The keyboard is hidden before dismissal, while the view is still attached and its token
        // is still valid.
        dialog.dismiss();
    }
}

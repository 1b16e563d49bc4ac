/*
 * Switches from a remote screen to VoiceControlActivity when tapped; the target class and argument
 * are fixed, so every instance behaves the same whichever view it is attached to.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Hands navigation to the shared activity instead of starting an intent here.
 */
class OpenVoiceControlListener implements View.OnClickListener {

    final RemoteControlActivity navigator;

    OpenVoiceControlListener(final RemoteControlActivity navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onClick(final View v) {
        // The "Home" argument is passed through to navigateTo as given.
        navigator.navigateTo(VoiceControlActivity.class, "Home");
    }
}

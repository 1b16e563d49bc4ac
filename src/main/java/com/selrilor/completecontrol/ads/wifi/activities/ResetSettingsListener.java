/*
 * Click handler that reloads the voice control rows and returns the flipper to its first child. It
 * sets the key spinner, the pause text and the pause bar to zero, and unchecks the ctrl, alt,
 * shift and win boxes.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class ResetSettingsListener implements View.OnClickListener{
    final VoiceControlSetup setup;
    ResetSettingsListener(VoiceControlSetup setup){this.setup=setup;}

    @Override
    public void onClick(View v) {
        setup.loadRows();
        setup.flipper.setDisplayedChild(0);
        setup.keySpinner.setSelection(0);
        setup.pauseView.setText("0");
        setup.pauseBar.setProgress(0);
        setup.ctrlCheck.setChecked(false);
        setup.altCheck.setChecked(false);
        setup.shiftCheck.setChecked(false);
        setup.winCheck.setChecked(false);
    }
}

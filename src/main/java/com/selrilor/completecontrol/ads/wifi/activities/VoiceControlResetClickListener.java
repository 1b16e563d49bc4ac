/*
 * Click listener that puts every field of the voice command row being edited back to empty or
 * default; it only changes the widgets and writes no preference itself.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class VoiceControlResetClickListener implements View.OnClickListener {

	final VoiceControlSetup	voiceControlSetup;

	VoiceControlResetClickListener(final VoiceControlSetup voiceControlSetup) {
		this.voiceControlSetup = voiceControlSetup;
	}

	@Override
	public void onClick(View v) {
		// clear all values in one row
		voiceControlSetup.word1Edit.setText("");
		voiceControlSetup.word2Edit.setText("");
		// The pause label and its bar are both reset to 0 so they stay in step.
		voiceControlSetup.pauseView.setText("0");
		voiceControlSetup.pauseBar.setProgress(0);
		voiceControlSetup.dirView.setText("");
		voiceControlSetup.fileView.setText("");
		voiceControlSetup.typeEdit.setText("");
		voiceControlSetup.pressView.setText("");
		// Selecting position 0 leaves pressView untouched in VoiceControlSpinnerListener, which is
		// why pressView is cleared separately just above.
		voiceControlSetup.keySpinner.setSelection(0);
		voiceControlSetup.ctrlCheck.setChecked(false);
		voiceControlSetup.altCheck.setChecked(false);
		voiceControlSetup.shiftCheck.setChecked(false);
		voiceControlSetup.winCheck.setChecked(false);
	}
}

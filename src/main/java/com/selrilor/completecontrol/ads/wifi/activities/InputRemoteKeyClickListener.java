package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Starts voice recognition when the speak button is tapped.
 */
class InputRemoteKeyClickListener implements View.OnClickListener {

	final InputActivity	inputActivity;

	InputRemoteKeyClickListener(final InputActivity inputActivity) {
		this.inputActivity = inputActivity;
	}

	@Override
	public void onClick(View v) {
		// Request code 2 puts the first result into the said box (see onActivityResult).
		inputActivity.startVoiceRecognition(2);
	}
}

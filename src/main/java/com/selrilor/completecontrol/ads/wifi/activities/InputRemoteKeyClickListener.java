package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Switches the input activity's mode when the remote key is tapped.
 */
class InputRemoteKeyClickListener implements View.OnClickListener {

	final InputActivity	inputActivity;

	InputRemoteKeyClickListener(final InputActivity inputActivity) {
		this.inputActivity = inputActivity;
	}

	@Override
	public void onClick(View v) {
		// The mode number is interpreted by switchMode.
		inputActivity.startVoiceRecognition(2);
	}
}

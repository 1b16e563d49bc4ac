/*
 * Click listener that lets another view open the key spinner by calling performClick on it, which
 * shows its choices.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class VoiceControlSpinnerClickListener implements View.OnClickListener {

	final VoiceControlSetup	voiceControlSetup;

	VoiceControlSpinnerClickListener(
			final VoiceControlSetup voiceControlSetup) {
		this.voiceControlSetup = voiceControlSetup;
	}

	@Override
	public void onClick(View v) {
		voiceControlSetup.keySpinner.performClick();
	}
}

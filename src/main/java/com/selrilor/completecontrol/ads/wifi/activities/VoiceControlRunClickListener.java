/*
 * Click listener that starts voice recognition through the held voice control activity's
 * launchVoiceRecognition, ignoring the clicked view.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class VoiceControlRunClickListener implements View.OnClickListener {

	final VoiceControlActivity	voiceControlActivity;

	VoiceControlRunClickListener(
			final VoiceControlActivity voiceControlActivity) {
		this.voiceControlActivity = voiceControlActivity;
	}

	@Override
	public void onClick(View v) {
		voiceControlActivity.launchVoiceRecognition();
	}
}

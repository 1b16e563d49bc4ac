/*
 * Click listener that closes the voice control activity by calling finish on it; the clicked view
 * is not used.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class VoiceControlFinishClickListener implements View.OnClickListener {

	final VoiceControlActivity	voiceControlActivity;

	VoiceControlFinishClickListener(
			final VoiceControlActivity voiceControlActivity) {
		this.voiceControlActivity = voiceControlActivity;
	}

	@Override
	public void onClick(View v) {
		voiceControlActivity.finish();
	}
}

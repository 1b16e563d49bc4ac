/*
 * Click listener that opens VoiceControlSetup from the voice control activity, building the intent
 * empty and then pointing it at the class with setClass.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.view.View;

class VoiceControlSetupClickListener implements View.OnClickListener {

	final VoiceControlActivity	voiceControlActivity;

	VoiceControlSetupClickListener(
			final VoiceControlActivity voiceControlActivity) {
		this.voiceControlActivity = voiceControlActivity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent();
		i.setClass(voiceControlActivity, VoiceControlSetup.class);
		voiceControlActivity.startActivity(i);
	}
}

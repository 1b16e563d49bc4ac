/*
 * Click listener that adds a voice command row: it raises the row count, stores it under the total
 * preference, then reloads the rows so the new one appears.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class VoiceControlAddRowClickListener implements View.OnClickListener {

	final VoiceControlSetup	voiceControlSetup;

	VoiceControlAddRowClickListener(
			final VoiceControlSetup voiceControlSetup) {
		this.voiceControlSetup = voiceControlSetup;
	}

	@Override
	public void onClick(View v) {
		voiceControlSetup.totalCommands++;
		VoiceControlSetup.putInt(voiceControlSetup, "total", voiceControlSetup.totalCommands);
		voiceControlSetup.loadRows();
	}
}

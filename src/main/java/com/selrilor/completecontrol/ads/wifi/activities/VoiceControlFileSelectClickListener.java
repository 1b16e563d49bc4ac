/*
 * Click listener that opens the file explorer to pick a file for a voice command, raising the
 * static selectMode flag before the launch.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.view.View;

class VoiceControlFileSelectClickListener implements View.OnClickListener {

	final VoiceControlSetup	voiceControlSetup;

	VoiceControlFileSelectClickListener(
			final VoiceControlSetup voiceControlSetup) {
		this.voiceControlSetup = voiceControlSetup;
	}

	@Override
	public void onClick(View v) {
		// set flag to let controller know that voice control started
		// file explorer
		RemoteControlActivity.selectMode = true;
		// Started for a result with request code 1, so the outcome returns to the setup activity's
		// onActivityResult.
		Intent i = new Intent(voiceControlSetup, FileExplorerActivity.class);
		voiceControlSetup.startActivityForResult(i, 1);
	}
}

/*
 * Long-click listener that opens the setup screen's clear dialog.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class VoiceControlLongClickListener implements View.OnLongClickListener {

	final VoiceControlSetup	voiceControlSetup;

	VoiceControlLongClickListener(final VoiceControlSetup voiceControlSetup) {
		this.voiceControlSetup = voiceControlSetup;
	}

	@Override
	public boolean onLongClick(View v) {
		// confirm
		voiceControlSetup.showClearDialog();
		// Returning true consumes the long press, so no ordinary click fires after it.
		return true;
	}
}

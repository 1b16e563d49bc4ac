/*
 * Turns a tap on one saved voice-command row into an edit: it builds the eleven stored keys for
 * that row's suffix, hands them to VoiceControlSetup.loadCommand in a fixed order, and then clears
 * the rows. The key order must match loadCommand's parameters, since all are plain strings and a
 * swap would not be caught.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Loads the stored command for one suffix, then empties the row container.
 */
class VoiceControlEditRowClickListener implements View.OnClickListener {

	final VoiceControlSetup	voiceControlSetup;
	private final String	suffix;

	VoiceControlEditRowClickListener(
			final VoiceControlSetup voiceControlSetup, final String suffix) {
		this.voiceControlSetup = voiceControlSetup;
		this.suffix = suffix;
	}

	@Override
	public void onClick(View v) {
		// Keys are "VC" + suffix + field, e.g. suffix "3" gives "VC3_Word1" and "VC3_keyA".
		voiceControlSetup.loadCommand(
				"VC" + suffix + "_Word1",
				"VC" + suffix + "_Word2",
				"VC" + suffix + "_dirA",
				"VC" + suffix + "_fileA",
				"VC" + suffix + "_pauseA",
				"VC" + suffix + "_ctrlA",
				"VC" + suffix + "_altA",
				"VC" + suffix + "_shiftA",
				"VC" + suffix + "_winA",
				"VC" + suffix + "_typeA",
				"VC" + suffix + "_keyA");
		// remove all rows
		voiceControlSetup.rowContainer.removeAllViews();
	}
}

/*
 * Dialog button listener that empties the setup screen's directory and file fields; every button
 * it is attached to has this same effect, whatever the which argument is.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.DialogInterface;

class VoiceControlConfirmDialogListener implements
		DialogInterface.OnClickListener {

	final VoiceControlSetup	voiceControlSetup;

	VoiceControlConfirmDialogListener(
			final VoiceControlSetup voiceControlSetup) {
		this.voiceControlSetup = voiceControlSetup;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		voiceControlSetup.dirView.setText("");
		voiceControlSetup.fileView.setText("");
	}
}

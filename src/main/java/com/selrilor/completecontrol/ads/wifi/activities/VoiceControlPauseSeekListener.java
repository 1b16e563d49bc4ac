/*
 * Mirrors the pause seek bar into VoiceControlSetup.pauseView on every change, whether made by the
 * user or by code, since fromUser is ignored.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.widget.SeekBar;

/**
 * Shows the pause in steps of 50 while dragging; nothing is saved here.
 */
class VoiceControlPauseSeekListener implements SeekBar.OnSeekBarChangeListener {

	final VoiceControlSetup	voiceControlSetup;

	VoiceControlPauseSeekListener(final VoiceControlSetup voiceControlSetup) {
		this.voiceControlSetup = voiceControlSetup;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Example: progress 0 shows "0", and progress 4 shows "200".
		voiceControlSetup.pauseView.setText("" + progress * 50);
	}

	/**
	 * Touch start and stop need no handling, because the text already follows each progress
	 * change.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}

/*
 * Seek bar listener that shows the repeat2 time while dragging and, when the touch ends, saves the
 * shown text as the string preference repeat2.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.widget.SeekBar;

class SettingsRepeat2SeekListener implements SeekBar.OnSeekBarChangeListener {

	final SettingsActivity	settingsActivity;

	SettingsRepeat2SeekListener(final SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress plus one, times 50: progress 0 shows "50" and progress 1 shows "100".
		settingsActivity.repeat2Text.setText("" + (progress + 1) * 50);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		settingsActivity.savePreference("repeat2", settingsActivity.repeat2Text.getText().toString());
	}
}

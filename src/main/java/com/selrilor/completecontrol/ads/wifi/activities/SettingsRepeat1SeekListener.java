/*
 * Seek bar listener that shows the repeat1 time while dragging and, when the touch ends, saves the
 * shown text as the string preference repeat1.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.widget.SeekBar;

class SettingsRepeat1SeekListener implements SeekBar.OnSeekBarChangeListener {

	final SettingsActivity	settingsActivity;

	SettingsRepeat1SeekListener(final SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress plus one, times 50: progress 0 shows "50" and progress 3 shows "200".
		settingsActivity.repeat1Text.setText("" + (progress + 1) * 50);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		settingsActivity.savePreference("repeat1", settingsActivity.repeat1Text.getText().toString());
	}
}

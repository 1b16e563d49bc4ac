/*
 * Seek bar listener that shows the sensitivity while dragging and saves the shown text as the
 * string preference control_sensitivity when the touch ends.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.widget.SeekBar;

class SettingsSensitivitySeekListener implements SeekBar.OnSeekBarChangeListener {

	final SettingsActivity	settingsActivity;

	SettingsSensitivitySeekListener(final SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Offset by one, so progress 0 shows "1" and progress 9 shows "10".
		settingsActivity.speedText.setText("" + (progress + 1));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		settingsActivity.savePreference("control_sensitivity",
				settingsActivity.speedText.getText().toString());
	}
}

/*
 * Seek bar listener for the hold delay: the label shows "Off" or progress times 200, and on
 * release that label text, with "Off" turned into "0", is saved as the string preference
 * control_hold_delay.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.widget.SeekBar;

class SettingsHoldDelaySeekListener implements SeekBar.OnSeekBarChangeListener {

	final SettingsActivity	settingsActivity;
	String					value;

	SettingsHoldDelaySeekListener(final SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (progress < 1) {
			settingsActivity.holdText.setText("Off");
		} else {
			// For example, progress 3 shows "600".
			settingsActivity.holdText.setText("" + progress * 200);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		value = settingsActivity.holdText.getText().toString();
		if (value.equals("Off")) {
			value = "0";
		}
		settingsActivity.savePreference("control_hold_delay", value);
	}
}

/*
 * Seek bar listener for the modifier-key hold delay: the label shows "Off" or progress times 200,
 * and on release that label text, with "Off" turned into "0", is saved as modkey_hold_delay.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.widget.SeekBar;

class SettingsModkeyHoldDelaySeekListener implements SeekBar.OnSeekBarChangeListener {

	final SettingsActivity	settingsActivity;
	String					value;

	SettingsModkeyHoldDelaySeekListener(final SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (progress < 1) {
			settingsActivity.hold2Text.setText("Off");
		} else {
			// For example, progress 1 shows "200".
			settingsActivity.hold2Text.setText("" + progress * 200);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		value = settingsActivity.hold2Text.getText().toString();
		if (value.equals("Off")) {
			value = "0";
		}
		settingsActivity.savePreference("modkey_hold_delay", value);
	}
}

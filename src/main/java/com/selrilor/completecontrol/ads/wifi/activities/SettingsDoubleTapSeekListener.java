/*
 * Seek bar listener for the double-tap time: the label shows "Off" or progress times 20, and on
 * release that label text, with "Off" turned into "0", is saved as the string preference
 * control_double_tap.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.widget.SeekBar;

class SettingsDoubleTapSeekListener implements SeekBar.OnSeekBarChangeListener {

	final SettingsActivity	settingsActivity;
	String					value;

	SettingsDoubleTapSeekListener(final SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (progress < 1) {
			settingsActivity.doubleTapText.setText("Off");
		} else {
			// For example, progress 5 shows "100".
			settingsActivity.doubleTapText.setText("" + progress * 20);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		value = settingsActivity.doubleTapText.getText().toString();
		if (value.equals("Off")) {
			value = "0";
		}
		settingsActivity.savePreference("control_double_tap", value);
	}
}

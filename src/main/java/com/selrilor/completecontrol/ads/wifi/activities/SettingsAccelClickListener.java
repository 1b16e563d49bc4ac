/*
 * Click listener for the acceleration checkbox that stores the box's checked state as the boolean
 * preference "accel" on each click.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SettingsAccelClickListener implements View.OnClickListener {

	final SettingsActivity	settingsActivity;

	SettingsAccelClickListener(final SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onClick(View v) {
		if (settingsActivity.accelCheck.isChecked()) {
			settingsActivity.savePreference("accel", true);
		} else {
			settingsActivity.savePreference("accel", false);
		}
	}
}

/*
 * Click listener for the skip-first checkbox: on each click it saves the checked state as the
 * boolean preference skipFirst, true when checked and false otherwise.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SettingsSkipFirstClickListener implements View.OnClickListener {

	final SettingsActivity	settingsActivity;

	SettingsSkipFirstClickListener(final SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onClick(View v) {
		if (settingsActivity.skipFirstCheck.isChecked()) {
			settingsActivity.savePreference("skipFirst", true);
		} else {
			settingsActivity.savePreference("skipFirst", false);
		}
	}
}

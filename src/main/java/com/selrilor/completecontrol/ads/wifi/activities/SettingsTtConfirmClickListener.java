/*
 * Click listener for the ttConfirm checkbox: on each click it saves the checked state as the
 * boolean preference ttConfirm, true when checked and false otherwise.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SettingsTtConfirmClickListener implements View.OnClickListener {

	final SettingsActivity	settingsActivity;

	SettingsTtConfirmClickListener(final SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onClick(View v) {
		if (settingsActivity.ttConfirmCheck.isChecked()) {
			settingsActivity.savePreference("ttConfirm", true);
		} else {
			settingsActivity.savePreference("ttConfirm", false);
		}
	}
}

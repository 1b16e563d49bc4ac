/*
 * Click listener for the input-rotate checkbox: on each click it saves the checked state as the
 * boolean preference inputRotate, true when checked and false otherwise.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SettingsInputRotateClickListener implements View.OnClickListener {

	final SettingsActivity	settingsActivity;

	SettingsInputRotateClickListener(final SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onClick(View v) {
		if (settingsActivity.inputRotateCheck.isChecked()) {
			settingsActivity.savePreference("inputRotate", true);
		} else {
			settingsActivity.savePreference("inputRotate", false);
		}
	}
}

/*
 * Click listener that switches the settings page container to its second child, index 1;
 * SettingsHidePageClickListener goes back to index 0.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SettingsShowPageClickListener implements View.OnClickListener {

	final SettingsActivity	settingsActivity;

	SettingsShowPageClickListener(final SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onClick(View v) {
		settingsActivity.prefsPages.setDisplayedChild(1);
	}
}

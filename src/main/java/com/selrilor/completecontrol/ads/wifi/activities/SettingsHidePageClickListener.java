/*
 * Click listener that returns the settings page container to child 0, the page that
 * SettingsShowPageClickListener leaves by showing child 1.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SettingsHidePageClickListener implements View.OnClickListener {

	final SettingsActivity	settingsActivity;

	SettingsHidePageClickListener(final SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onClick(View v) {

		settingsActivity.prefsPages.setDisplayedChild(0);

	}
}

package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Opens ButtonRemoteSetup with "Home" as the back label.
 */
class HomeClickListener implements View.OnClickListener {
	final RemoteControlActivity activity;

	HomeClickListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.navigateTo(ButtonRemoteSetup.class, "Home");
	}
}

/*
 * Routes a tap through RemoteControlActivity.navigateTo rather than starting an intent itself, so
 * the shared activity decides how the screen switch happens.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Opens ButtonRemoteSetup with "Home" as the back label.
 */
class OpenButtonRemoteSetupListener implements View.OnClickListener {
	final RemoteControlActivity activity;

	OpenButtonRemoteSetupListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.navigateTo(ButtonRemoteSetup.class, "Home");
	}
}

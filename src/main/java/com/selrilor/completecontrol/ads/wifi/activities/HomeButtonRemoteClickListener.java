/*
 * Click listener that opens the button remote screen by starting ButtonRemoteActivity from the
 * home activity it was given at construction.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.view.View;

class HomeButtonRemoteClickListener implements View.OnClickListener {

	final HomeActivity	home;

	HomeButtonRemoteClickListener(final HomeActivity home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {
		home.startActivity(new Intent(home, ButtonRemoteActivity.class));
	}
}

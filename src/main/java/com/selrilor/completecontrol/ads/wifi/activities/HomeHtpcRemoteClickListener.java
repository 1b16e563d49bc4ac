/*
 * Click listener that starts HTPCRemoteActivity from the home activity it holds, whichever view
 * was clicked.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.view.View;

class HomeHtpcRemoteClickListener implements View.OnClickListener {

	final HomeActivity	home;

	HomeHtpcRemoteClickListener(final HomeActivity home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {
		home.startActivity(new Intent(home, HTPCRemoteActivity.class));
	}
}

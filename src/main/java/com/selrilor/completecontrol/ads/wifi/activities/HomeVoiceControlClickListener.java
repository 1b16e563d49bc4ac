/*
 * Click listener that starts the VoiceControlSetup activity from the home activity it holds; the
 * clicked view is not used.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.view.View;

class HomeVoiceControlClickListener implements View.OnClickListener {

	final HomeActivity	home;

	HomeVoiceControlClickListener(final HomeActivity home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {
		home.startActivity(new Intent(home, VoiceControlSetup.class));
	}
}

/*
 * Click listener that starts InputActivity from the home activity it holds; the clicked view
 * itself is not used.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.view.View;

class HomeInputClickListener implements View.OnClickListener {

	final HomeActivity	home;

	HomeInputClickListener(final HomeActivity home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {
		home.startActivity(new Intent(home, InputActivity.class));
	}
}

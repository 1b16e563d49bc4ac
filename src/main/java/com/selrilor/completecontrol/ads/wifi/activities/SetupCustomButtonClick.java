/*
 * Binds one custom-button key to a tap: HTPCRemoteSetup.loadCustomEntry receives that key, and no
 * other state is read or changed here.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SetupCustomButtonClick implements View.OnClickListener {

	final HTPCRemoteSetup setup;
	private final String key;
	
	SetupCustomButtonClick(HTPCRemoteSetup origin, String r) {
		setup = origin;
		key = r;
	}
	
	@Override
	public void onClick(View v) {
		// The key fixed at construction is passed on every click.
		setup.loadCustomEntry(key);
	}		

}

package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SetupRemoveKeyClick implements View.OnClickListener {

	final HTPCRemoteSetup setup;
	private final String key;
	
	SetupRemoveKeyClick(HTPCRemoteSetup origin, String r) {
		setup = origin;
		key = r;
	}
	
	@Override
	public void onClick(View v) {
		// The key fixed at construction is passed on every click.
		setup.loadCustomEntry(key);
	}		

}

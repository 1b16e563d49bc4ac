package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SetupRemoteALongClick implements View.OnLongClickListener {

	final HTPCRemoteSetup setup;
	
	SetupRemoteALongClick(HTPCRemoteSetup origin) {
		setup = origin;
	}
	
	@Override
	public boolean onLongClick(View v) {
		HTPCRemoteSetup.loadLabelEntry(setup, "RAdir", "RAfile", "RApause", "RActrl", "RAalt", "RAshift", "RAwin", "RAtype", "RAkey", "RAlabel");
		// Not consuming the long press lets the view's click listener fire afterwards too.
		return false;
	}

}

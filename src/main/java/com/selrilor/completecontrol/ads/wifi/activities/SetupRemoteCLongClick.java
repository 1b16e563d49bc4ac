package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SetupRemoteCLongClick implements View.OnLongClickListener {

	final HTPCRemoteSetup setup;
	
	SetupRemoteCLongClick(HTPCRemoteSetup origin) {
		setup = origin;
	}
	
	@Override
	public boolean onLongClick(View v) {
		HTPCRemoteSetup.loadLabelEntry(setup, "RCdir", "RCfile", "RCpause", "RCctrl", "RCalt", "RCshift", "RCwin", "RCtype", "RCkey", "RClabel");
		// Not consuming the long press lets the view's click listener fire afterwards too.
		return false;
	}

}

/*
 * Long-press handler that loads remote C's saved entry, passing loadLabelEntry its ten RC-prefixed
 * key names.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SetupRemoteCLongClick implements View.OnLongClickListener {

	final HTPCRemoteSetup setup;
	
	SetupRemoteCLongClick(HTPCRemoteSetup origin) {
		setup = origin;
	}
	
	@Override
	public boolean onLongClick(View v) {
		setup.loadLabelEntry("RClabel", "RCdir", "RCfile", "RCpause", "RCtype", "RCkey", "RCctrl", "RCalt", "RCshift", "RCwin");
		// Returns false, so the long press is not consumed.
		return false;
	}

}

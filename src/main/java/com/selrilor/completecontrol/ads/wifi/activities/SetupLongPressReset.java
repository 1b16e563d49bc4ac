/*
 * Long-press handler that opens the setup screen's clear menu.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SetupLongPressReset implements View.OnLongClickListener {

	final HTPCRemoteSetup setup;
	
	SetupLongPressReset(HTPCRemoteSetup origin) {
		setup = origin;
	}
	
	@Override
	public boolean onLongClick(View v) {
		setup.showClearMenu();
		// Returning true consumes the long press, so no click follows it.
		return true;
	}

}

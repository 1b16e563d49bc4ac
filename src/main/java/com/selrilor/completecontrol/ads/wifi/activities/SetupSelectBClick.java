/*
 * Selects remote B in setup through selectRemotes, with only the second of its four flags true.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SetupSelectBClick implements View.OnClickListener {

	final HTPCRemoteSetup setup;
	
	SetupSelectBClick(HTPCRemoteSetup origin) {
		setup = origin;
	}
	
	@Override
	public void onClick(View v) {
		setup.selectRemotes("B", false, true, false, false);
	}

}

/*
 * Selects remote C in setup through selectRemotes, with only the third of its four flags true.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SetupSelectCClick implements View.OnClickListener {

	final HTPCRemoteSetup setup;
	
	SetupSelectCClick(HTPCRemoteSetup origin) {
		setup = origin;
	}
	
	@Override
	public void onClick(View v) {
		setup.selectRemotes("C", false, false, true, false);
	}

}

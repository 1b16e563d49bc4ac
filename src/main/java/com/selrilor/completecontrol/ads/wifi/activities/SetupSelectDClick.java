/*
 * Selects remote D in setup through selectRemotes, with only the fourth of its four flags true.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SetupSelectDClick implements View.OnClickListener {

	final HTPCRemoteSetup setup;
	
	SetupSelectDClick(HTPCRemoteSetup origin) {
		setup = origin;
	}

	@Override
	public void onClick(View v) {
			setup.selectRemotes("D", false, false, false, true);
	}

}

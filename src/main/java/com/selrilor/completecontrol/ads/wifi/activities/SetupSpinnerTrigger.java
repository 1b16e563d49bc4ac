/*
 * Click handler that opens the setup key spinner by simulating a click on it.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SetupSpinnerTrigger implements View.OnClickListener {
	
	final HTPCRemoteSetup setup;
	
	SetupSpinnerTrigger(HTPCRemoteSetup origin){
		setup = origin;
	}
	
	@Override
	public void onClick(View v) {
		setup.keySpinner.performClick();
	}
}

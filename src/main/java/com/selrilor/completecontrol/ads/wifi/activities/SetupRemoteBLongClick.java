/*
 * Long-press handler that loads remote B's saved entry, passing loadLabelEntry its ten RB-prefixed
 * key names.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SetupRemoteBLongClick implements View.OnLongClickListener {

	final HTPCRemoteSetup setup;
	
	SetupRemoteBLongClick(HTPCRemoteSetup origin) {
		setup = origin;
	}
	
	@Override
	public boolean onLongClick(View v) {
		setup.loadLabelEntry("RBlabel", "RBdir", "RBfile", "RBpause", "RBtype", "RBkey", "RBctrl", "RBalt", "RBshift", "RBwin");
		// Returns false, so the long press is not consumed.
		return false;
	}

}

/*
 * Long-press handler that loads remote A's saved entry, passing loadLabelEntry its ten RA-prefixed
 * key names.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SetupRemoteALongClick implements View.OnLongClickListener {

	final HTPCRemoteSetup setup;
	
	SetupRemoteALongClick(HTPCRemoteSetup origin) {
		setup = origin;
	}
	
	@Override
	public boolean onLongClick(View v) {
		setup.loadLabelEntry("RAlabel", "RAdir", "RAfile", "RApause", "RAtype", "RAkey", "RActrl", "RAalt", "RAshift", "RAwin");
		// Returns false, so the long press is not consumed.
		return false;
	}

}

/*
 * Long-press handler that loads remote D's saved entry, passing loadLabelEntry its ten RD-prefixed
 * key names.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SetupRemoteDLongClick implements View.OnLongClickListener {

	final HTPCRemoteSetup setup;
	
	SetupRemoteDLongClick(HTPCRemoteSetup origin) {
		setup = origin;
	}
	
	@Override
	public boolean onLongClick(View v) {
		setup.loadLabelEntry("RDlabel", "RDdir", "RDfile", "RDpause", "RDtype", "RDkey", "RDctrl", "RDalt", "RDshift", "RDwin");
		// Returns false, so the long press is not consumed.
		return false;
	}

}

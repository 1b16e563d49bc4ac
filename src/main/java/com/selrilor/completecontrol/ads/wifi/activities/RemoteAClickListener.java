/*
 * On every tap hands HTPCRemoteStyle the name "RA" and a four-flag set through applyRemoteState;
 * the listener stores only the style screen it came from.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class RemoteAClickListener implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	RemoteAClickListener(HTPCRemoteStyle origin) {
		style = origin;
	}

	@Override
	public void onClick(View v) {
		// Exactly one flag is true; the order follows applyRemoteState's parameters.
		style.applyRemoteState("RA", true, false, false, false);
	}

}

package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleSelectDClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleSelectDClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Exactly one flag is true; the order follows applyRemoteState's parameters.
		style.applyRemoteState("RD", false, false, false, true);
	}

}

package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleSelectBClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleSelectBClick(HTPCRemoteStyle origin) {
		style = origin;
	}

	@Override
	public void onClick(View v) {
		// Exactly one flag is true; the order follows applyRemoteState's parameters.
		style.applyRemoteState("RB", false, true, false, false);
	}

}

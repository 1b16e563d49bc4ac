package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleSelectCClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleSelectCClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Exactly one flag is true; the order follows selectRemotes' parameters.
		style.selectRemotes("RC", false, false, true, false);
	}

}

package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleToggleClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleToggleClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Stores the checkbox state under the fixed key Style_on, which readers must match.
		if(style.styleToggle.isChecked()) {
			HTPCRemoteStyle.saveBoolean(style, "Style_on", true);
		}
		else {
			HTPCRemoteStyle.saveBoolean(style, "Style_on", false);
		}
	}

}

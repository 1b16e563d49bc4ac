/*
 * Saves the style switch's checked state as the Style_on boolean preference on each click.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleToggleClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleToggleClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Both branches write the same key; only the value differs.
		if(style.styleEnabled.isChecked()) {
			style.saveBooleanPreference("Style_on", true);
		}
		else {
			style.saveBooleanPreference("Style_on", false);
		}
	}

}

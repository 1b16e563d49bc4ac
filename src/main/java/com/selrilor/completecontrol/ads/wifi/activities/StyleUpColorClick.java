package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleUpColorClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleUpColorClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Seeds the static defaultColor with the current color; the key is selectedRemote plus
		// UpColor.
		HTPCRemoteStyle.defaultColor = style.upColor;
		style.showColorPicker(style.upButton, style.selectedRemote + "UpColor");
	}

}

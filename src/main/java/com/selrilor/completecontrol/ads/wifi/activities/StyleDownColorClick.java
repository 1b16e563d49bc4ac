package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleDownColorClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleDownColorClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Seeds the static defaultColor with the current color; the key is selectedRemote plus
		// DownColor.
		HTPCRemoteStyle.defaultColor = style.downColor;
		style.showColorPicker(style.downButton, style.selectedRemote + "DownColor");
	}

}

package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleBgColorClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleBgColorClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Seeds the static defaultColor with the current color; the key is selectedRemote plus
		// BGColor.
		HTPCRemoteStyle.defaultColor = style.bgColor;
		style.showColorPicker(style.backgroundButton, style.selectedRemote + "BGColor");
	}

}

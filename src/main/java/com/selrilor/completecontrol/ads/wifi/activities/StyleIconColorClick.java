package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleIconColorClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleIconColorClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Seeds the static defaultColor with the current color; the key is selectedRemote plus
		// IconColor.
		HTPCRemoteStyle.defaultColor = style.iconColor;
		style.showColorPicker(style.iconButton, style.selectedRemote + "IconColor");
	}

}

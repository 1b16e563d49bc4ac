package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleIconColorClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleIconColorClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Seeds the static pickedColor with the current color; the key is stylePrefix plus
		// IconColor.
		HTPCRemoteStyle.pickedColor = style.iconColor;
		HTPCRemoteStyle.openColorPicker(style, style.iconView, style.stylePrefix + "IconColor");
	}

}

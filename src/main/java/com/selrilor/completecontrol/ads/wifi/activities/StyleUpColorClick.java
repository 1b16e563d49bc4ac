package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleUpColorClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleUpColorClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Seeds the static pickedColor with the current color; the key is stylePrefix plus
		// UpColor.
		HTPCRemoteStyle.pickedColor = style.upColor;
		HTPCRemoteStyle.openColorPicker(style, style.upView, style.stylePrefix + "UpColor");
	}

}

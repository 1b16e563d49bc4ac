package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleDownColorClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleDownColorClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Seeds the static pickedColor with the current color; the key is stylePrefix plus
		// DownColor.
		HTPCRemoteStyle.pickedColor = style.downColor;
		HTPCRemoteStyle.openColorPicker(style, style.downView, style.stylePrefix + "DownColor");
	}

}

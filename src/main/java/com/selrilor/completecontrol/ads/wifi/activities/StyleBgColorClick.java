package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleBgColorClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleBgColorClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Seeds the static pickedColor with the current color; the key is stylePrefix plus
		// BGColor.
		HTPCRemoteStyle.pickedColor = style.bgColor;
		HTPCRemoteStyle.openColorPicker(style, style.bgView, style.stylePrefix + "BGColor");
	}

}

package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleDpadUpColorClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleDpadUpColorClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Seeds the static pickedColor with the current color; the key is stylePrefix plus
		// DpadUpColor.
		HTPCRemoteStyle.pickedColor = style.dpadUpColor;
		HTPCRemoteStyle.openColorPicker(style, style.dpadUpView, style.stylePrefix + "DpadUpColor");
	}

}

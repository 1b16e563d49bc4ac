package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleDpadIconColorClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleDpadIconColorClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Seeds the static pickedColor with the current color; the key is stylePrefix plus
		// DpadIconColor.
		HTPCRemoteStyle.pickedColor = style.dpadIconColor;
		HTPCRemoteStyle.openColorPicker(style, style.dpadIconView, style.stylePrefix + "DpadIconColor");
	}

}

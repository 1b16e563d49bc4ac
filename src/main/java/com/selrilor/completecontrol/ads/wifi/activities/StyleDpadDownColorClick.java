package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleDpadDownColorClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleDpadDownColorClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Seeds the static pickedColor with the current color; the key is stylePrefix plus
		// DpadDownColor.
		HTPCRemoteStyle.pickedColor = style.dpadDownColor;
		HTPCRemoteStyle.openColorPicker(style, style.dpadDownView, style.stylePrefix + "DpadDownColor");
	}

}

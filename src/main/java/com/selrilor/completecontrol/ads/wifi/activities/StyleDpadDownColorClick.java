package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleDpadDownColorClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleDpadDownColorClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Seeds the static defaultColor with the current color; the key is selectedRemote plus
		// DpadDownColor.
		HTPCRemoteStyle.defaultColor = style.dpadDownColor;
		style.showColorPicker(style.dpadDownButton, style.selectedRemote + "DpadDownColor");
	}

}

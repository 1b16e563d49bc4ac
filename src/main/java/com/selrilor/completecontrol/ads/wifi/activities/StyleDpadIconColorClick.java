package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleDpadIconColorClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleDpadIconColorClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Seeds the static defaultColor with the current color; the key is selectedRemote plus
		// DpadIconColor.
		HTPCRemoteStyle.defaultColor = style.dpadIconColor;
		style.showColorPicker(style.dpadIconButton, style.selectedRemote + "DpadIconColor");
	}

}

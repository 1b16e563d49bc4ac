package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleDpadUpColorClick implements View.OnClickListener {

	final HTPCRemoteStyle style;
	
	StyleDpadUpColorClick(HTPCRemoteStyle origin) {
		style = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Seeds the static defaultColor with the current color; the key is selectedRemote plus
		// DpadUpColor.
		HTPCRemoteStyle.defaultColor = style.dpadUpColor;
		style.showColorPicker(style.dpadUpButton, style.selectedRemote + "DpadUpColor");
	}

}

package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

import com.selrilor.completecontrol.ads.wifi.views.ColorPickListener;
import com.selrilor.completecontrol.ads.wifi.views.ColorPickerDialog;

class StyleColorPickerListener implements ColorPickListener {

	final HTPCRemoteStyle style;
	
	private final String key;
	private final View target;
	
	StyleColorPickerListener(HTPCRemoteStyle origin, String s, View v) {
		style = origin;
		key = s;
		target = v;
	}
	
	/**
	 * Cancel changes nothing, so defaultColor keeps the color seeded when the picker opened.
	 */
	@Override
	public void onCancel(ColorPickerDialog dialog) {
	}

	@Override
	public void onColorPicked(ColorPickerDialog dialog, int color) {
		// The color is saved first, then defaultColor, the target view and the preview are updated.
		style.saveIntPreference(key, color);
		HTPCRemoteStyle.defaultColor = color;
		target.setBackgroundColor(color);
		style.loadColors(style.selectedRemote);
	}
}

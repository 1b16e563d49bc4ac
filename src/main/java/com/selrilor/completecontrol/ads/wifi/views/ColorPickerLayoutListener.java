package com.selrilor.completecontrol.ads.wifi.views;

import android.view.ViewTreeObserver;

/**
 * Measured sizes are 0 before layout, so the cursor is placed after the first global layout; the
 * listener then removes itself, as placing the cursor lays the dialog out again.
 */
class ColorPickerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final ColorPickerDialog picker;

	ColorPickerLayoutListener(ColorPickerDialog picker) {
		this.picker = picker;
	}

	@Override
	public void onGlobalLayout() {
		//fix the location of the draw cursor
		picker.updateCursor();
		picker.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}
}

package com.selrilor.completecontrol.ads.wifi.views;

import android.view.ViewTreeObserver;

/**
 * Measured sizes are 0 before layout, so the cursor is placed after the first global layout. Placing
 * it sets layout params, which asks for a new layout, so the listener then removes itself.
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
		picker.container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}

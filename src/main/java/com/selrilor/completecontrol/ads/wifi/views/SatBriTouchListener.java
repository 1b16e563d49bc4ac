/*
 * Maps a touch in the square to saturation, 0 to 1 from left to right, and value, 1 to 0 from top
 * to bottom, after clamping to the measured size. It then moves the target and updates the
 * new-color swatch.
 */
package com.selrilor.completecontrol.ads.wifi.views;

import android.view.MotionEvent;
import android.view.View;

class SatBriTouchListener implements View.OnTouchListener {
	final ColorPickerDialog picker;

	SatBriTouchListener(ColorPickerDialog picker) {
		this.picker = picker;
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		if (e.getAction() != MotionEvent.ACTION_MOVE &&
				e.getAction() != MotionEvent.ACTION_DOWN &&
				e.getAction() != MotionEvent.ACTION_UP) {
			return false;
		}
		float x = 	e.getX();
		float y = 	e.getY();
		if (x < 0.f) {
			x = 0.f;
		}
		if (x > picker.satBriView.getMeasuredWidth()) {
			x = picker.satBriView.getMeasuredWidth();
		}
		if (y < 0.f) {
			y = 0.f;
		}
		if (y > picker.satBriView.getMeasuredHeight()) {
			y = picker.satBriView.getMeasuredHeight();
		}

		picker.setSaturation(1.f / picker.satBriView.getMeasuredWidth() * x);
		// Example: width 200, height 100 and a touch at (50, 25) give saturation 0.25 and value
		// 0.75.
		picker.setValue(1.f - (1.f / picker.satBriView.getMeasuredHeight() * y));

		//update the bullseye location
		picker.updateTarget();

		//show the new color
		picker.newColorView.setBackgroundColor(picker.getColor());

		return true;
	}
};

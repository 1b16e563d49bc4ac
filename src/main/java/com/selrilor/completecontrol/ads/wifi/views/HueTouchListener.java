/*
 * Turns a vertical touch on the hue strip into a hue, from 360 at the top down to 0 at the bottom,
 * and stores it in the picker. It then repaints the saturation/brightness square, the cursor and
 * the new-color swatch.
 */
package com.selrilor.completecontrol.ads.wifi.views;

import android.view.MotionEvent;
import android.view.View;

class HueTouchListener implements View.OnTouchListener {
	final ColorPickerDialog picker;

	HueTouchListener(ColorPickerDialog picker) {
		this.picker = picker;
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		if (e.getAction() != MotionEvent.ACTION_MOVE &&
				e.getAction() != MotionEvent.ACTION_DOWN &&
				e.getAction() != MotionEvent.ACTION_UP) {
			return false;
		}
		float y = e.getY();
		if (y < 0.f) {
			y = 0.f;
		}
		if (y > picker.hueView.getMeasuredHeight()) {
			y = picker.hueView.getMeasuredHeight() - 0.001f; // to avoid looping
			// from end to
			// start.
		}
		// Example: height 200 and y 50 give 360 - 1.8*50 = 270; y 0 gives 360, which is wrapped to
		// 0.
		float hue = 360.f - 360.f / picker.hueView.getMeasuredHeight() * y;
		if (hue == 360.f)
			hue = 0.f;
		picker.setHue(hue);

		// paint the new view
		picker.satBriView.setHue(picker.getHue());

		//update the draw cursor
		picker.updateCursor();
		//show the new color
		picker.newColorView.setBackgroundColor(picker.getColor());

		return true;
	}
};

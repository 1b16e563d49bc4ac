/*
 * Click listener fixed to a single byte key code at construction; each click forwards that code to
 * the input activity's pressKey, always passing true.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class InputButtonPressClickListener implements View.OnClickListener {

	final InputActivity		inputActivity;
	private final byte		button;

	InputButtonPressClickListener(final InputActivity inputActivity,
			byte button) {
		this.inputActivity = inputActivity;
		this.button = button;
	}

	@Override
	public void onClick(View v) {
		inputActivity.pressKey(button, true);
	}
}

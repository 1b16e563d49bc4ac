/*
 * Click listener tied to one byte key code at construction: each click hands that byte to the
 * input activity's pressKey with the flag set to true.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class InputButtonClickListener implements View.OnClickListener {

	final InputActivity		inputActivity;
	private final byte		button;

	InputButtonClickListener(final InputActivity inputActivity, byte button) {
		this.inputActivity = inputActivity;
		this.button = button;
	}

	@Override
	public void onClick(View v) {
		inputActivity.pressKey(button, true);
	}
}

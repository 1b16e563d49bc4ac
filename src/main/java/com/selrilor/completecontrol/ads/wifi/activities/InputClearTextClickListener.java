/*
 * Click listener that empties the input activity's text box by setting its text to the empty
 * string.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class InputClearTextClickListener implements View.OnClickListener {

	final InputActivity	inputActivity;

	InputClearTextClickListener(final InputActivity inputActivity) {
		this.inputActivity = inputActivity;
	}

	@Override
	public void onClick(View v) {
		inputActivity.saidText.setText("");
	}
}

/*
 * Click listener that types out the text box contents by passing each character, in order, to
 * sendKeyChar with the default char command.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class InputSendTextClickListener implements View.OnClickListener {

	final InputActivity	inputActivity;

	InputSendTextClickListener(final InputActivity inputActivity) {
		this.inputActivity = inputActivity;
	}

	@Override
	public void onClick(View v) {

		final char[] string = inputActivity.saidText.getText().toString()
				.toCharArray();
		// An empty box sends nothing, and the text stays in the box afterwards.
		for (int cnt = 0; cnt < string.length; cnt++) {
			final char character = string[cnt];
			inputActivity.sendKeyChar(character,
					com.selrilor.completecontrol.net.message.CharCommand.DEFAULT);
		}
	}
}

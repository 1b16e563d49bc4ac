/*
 * Runnable that, when run, asks the input activity to show the keyboard for its keySender view.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

class InputDelayedRunnable implements Runnable {

	final InputActivity	inputActivity;

	InputDelayedRunnable(final InputActivity inputActivity) {
		this.inputActivity = inputActivity;
	}

	@Override
	public void run() {
		inputActivity.showKeyboard(inputActivity.keySender);
	}
}

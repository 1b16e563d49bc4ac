package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Runs one command sequence per click. keyName is passed as the text argument and keyValue as the
 * key.
 */
class KeySendClickListener implements View.OnClickListener {
	final ButtonRemoteActivity activity;
	private final String commandName;
	private final String commandValue;
	private final Long delayMillis;
	private final Boolean flagOne;
	private final Boolean flagTwo;
	private final Boolean flagThree;
	private final Boolean flagFour;
	private final String keyName;
	private final String keyValue;

	KeySendClickListener(ButtonRemoteActivity activity, String commandName,
			String commandValue, Long delayMillis, Boolean flagOne, Boolean flagTwo,
			Boolean flagThree, Boolean flagFour, String keyName, String keyValue) {
		this.activity = activity;
		this.commandName = commandName;
		this.commandValue = commandValue;
		this.delayMillis = delayMillis;
		this.flagOne = flagOne;
		this.flagTwo = flagTwo;
		this.flagThree = flagThree;
		this.flagFour = flagFour;
		this.keyName = keyName;
		this.keyValue = keyValue;
	}

	public void onClick(View button) {
		// While loading, only a "Loading" toast is shown. A null boxed field throws when unboxed.
		if (activity.loading) {
			ButtonRemoteActivity.controller.showToast("Loading");
		} else {
			activity.runCommandSequence(commandName, commandValue, delayMillis, flagOne, flagTwo,
					flagThree, flagFour, keyName, keyValue);
		}
	}
}

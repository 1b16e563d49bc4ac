/*
 * Stores a button's command name, value, delay, four modifier flags, text and key, and forwards
 * them unchanged to the activity's runCommandSequence, unless the activity's loading flag is set,
 * in which case only a Loading toast appears.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Runs one command sequence per click.
 */
class KeySendClickListener implements View.OnClickListener {
	final ButtonRemoteActivity activity;
	private final String commandName;
	private final String commandValue;
	private final Long delayMillis;
	private final Boolean ctrl;
	private final Boolean alt;
	private final Boolean shift;
	private final Boolean win;
	private final String text;
	private final String key;

	KeySendClickListener(ButtonRemoteActivity activity, String commandName,
			String commandValue, Long delayMillis, Boolean ctrl, Boolean alt,
			Boolean shift, Boolean win, String text, String key) {
		this.activity = activity;
		this.commandName = commandName;
		this.commandValue = commandValue;
		this.delayMillis = delayMillis;
		this.ctrl = ctrl;
		this.alt = alt;
		this.shift = shift;
		this.win = win;
		this.text = text;
		this.key = key;
	}

	public void onClick(View button) {
		// Checked on each click rather than once, so the same listener starts sending as soon as
		// loading clears.
		if (activity.loading) {
			ButtonRemoteActivity.controller.showToast("Loading");
		} else {
			activity.runCommandSequence(commandName, commandValue, delayMillis, ctrl, alt,
					shift, win, text, key);
		}
	}
}

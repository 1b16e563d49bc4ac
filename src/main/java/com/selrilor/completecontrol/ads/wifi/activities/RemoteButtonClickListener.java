package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;
import android.widget.CheckedTextView;

/**
 * Field names follow position. The first six flags feed applyPreset and the last four are
 * ctrl/alt/shift/windows for the sequence.
 */
class RemoteButtonClickListener implements View.OnClickListener {
	final ButtonRemoteActivity activity;
	private final CheckedTextView updateButton;
	private final String firstCommand;
	private final Boolean firstFlag;
	private final Boolean secondFlag;
	private final Boolean thirdFlag;
	private final Boolean fourthFlag;
	private final Boolean fifthFlag;
	private final Boolean sixthFlag;
	private final String textCommand;
	private final String textValue;
	private final Long delayMillis;
	private final Boolean seventhFlag;
	private final Boolean eigthFlag;
	private final Boolean ninthFlag;
	private final Boolean tenthFlag;
	private final String keyName;
	private final String keyValue;

	RemoteButtonClickListener(ButtonRemoteActivity activity, CheckedTextView update, String command,
			Boolean ctrl, Boolean alt, Boolean shift, Boolean windows, Boolean first, Boolean second,
			String commandName, String commandValue, Long delay, Boolean ctrl1, Boolean alt1,
			Boolean shift1, Boolean windows1, String text, String key) {
		this.activity = activity;
		updateButton = update;
		firstCommand = command;
		firstFlag = ctrl;
		secondFlag = alt;
		thirdFlag = shift;
		fourthFlag = windows;
		fifthFlag = first;
		sixthFlag = second;
		textCommand = commandName;
		textValue = commandValue;
		delayMillis = delay;
		seventhFlag = ctrl1;
		eigthFlag = alt1;
		ninthFlag = shift1;
		tenthFlag = windows1;
		// The constructor's text goes into keyName and its key goes into keyValue.
		keyName = text;
		keyValue = key;
	}

	/**
	 * Boxed fields are unboxed on the call, so a null Boolean or Long throws. Clicks do nothing
	 * while updateButton is checked.
	 */
	public void onClick(View button) {
		if (activity.loading) {
			ButtonRemoteActivity.controller.showToast("Loading");
		} else if (!updateButton.isChecked()) {
			// Jumps to page 0 without animation before the flags and the sequence run.
			activity.mainPager.setCurrentPage(0, false);
			activity.applyPreset(firstCommand, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag,
					sixthFlag);
			activity.runCommandSequence(textCommand, textValue, delayMillis, seventhFlag, eigthFlag,
					ninthFlag, tenthFlag, keyName, keyValue);
		}
	}
}

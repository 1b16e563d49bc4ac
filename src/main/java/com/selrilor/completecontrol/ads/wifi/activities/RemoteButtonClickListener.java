package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;
import android.widget.CheckedTextView;

/**
 * A tab's click: the six flags feed applyPreset and the rest run the tab's own command sequence.
 */
class RemoteButtonClickListener implements View.OnClickListener {
	final ButtonRemoteActivity activity;
	private final CheckedTextView tab;
	private final String preset;
	private final Boolean checkA;
	private final Boolean checkB;
	private final Boolean checkC;
	private final Boolean checkD;
	private final Boolean checkE;
	private final Boolean checkF;
	private final String dir;
	private final String file;
	private final Long delayMillis;
	private final Boolean ctrl;
	private final Boolean alt;
	private final Boolean shift;
	private final Boolean win;
	private final String type;
	private final String key;

	RemoteButtonClickListener(ButtonRemoteActivity activity, CheckedTextView tab, String preset,
			Boolean checkA, Boolean checkB, Boolean checkC, Boolean checkD, Boolean checkE, Boolean checkF,
			String dir, String file, Long delay, Boolean ctrl, Boolean alt,
			Boolean shift, Boolean win, String type, String key) {
		this.activity = activity;
		this.tab = tab;
		this.preset = preset;
		this.checkA = checkA;
		this.checkB = checkB;
		this.checkC = checkC;
		this.checkD = checkD;
		this.checkE = checkE;
		this.checkF = checkF;
		this.dir = dir;
		this.file = file;
		delayMillis = delay;
		this.ctrl = ctrl;
		this.alt = alt;
		this.shift = shift;
		this.win = win;
		this.type = type;
		this.key = key;
	}

	/**
	 * Boxed fields are unboxed on the call, so a null Boolean or Long throws. Clicks do nothing
	 * while the tab is checked.
	 */
	public void onClick(View button) {
		if (activity.loading) {
			ButtonRemoteActivity.controller.showToast("Loading");
		} else if (!tab.isChecked()) {
			// Jumps to page 0 without animation before the flags and the sequence run.
			activity.mainPager.setCurrentPage(0, false);
			activity.applyPreset(preset, checkA, checkB, checkC, checkD, checkE,
					checkF);
			activity.runCommandSequence(dir, file, delayMillis, ctrl, alt,
					shift, win, type, key);
		}
	}
}

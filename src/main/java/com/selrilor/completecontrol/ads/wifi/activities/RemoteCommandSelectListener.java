/*
 * Click listener that fixes one command sequence at construction and, on each click, hands all
 * nine stored values to the remote activity's runCommandSequence in the same order.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class RemoteCommandSelectListener implements View.OnClickListener {

	final HTPCRemoteActivity activity;
	
	private final String dir, file, type, key;
	private final Boolean ctrl, alt, shift, win;
	private final Long pause;
		
	/**
	 * Argument order is directory, file, pause, ctrl, alt, shift, win, type, key; callers must
	 * follow it.
	 */
	RemoteCommandSelectListener(HTPCRemoteActivity origin, String d, String f, Long p, Boolean c, Boolean a, Boolean s, Boolean w, String t, String k) {
		activity = origin;
		dir = d;
		file = f;
		pause = p;
		ctrl = c; alt = a; shift = s; win = w;
		type = t;
		key = k;
	}
		
	@Override
	public void onClick(View v) {
		activity.runCommandSequence(dir, file, pause, ctrl, alt, shift, win, type, key);
	}

}

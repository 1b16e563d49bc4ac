/*
 * Holds a single command's target path, pause, Ctrl/Alt/Shift/Win flags, text to type and key to
 * press, and forwards them on each click to runCommandSequence on the remote activity.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class RemoteCommandTapListener implements View.OnClickListener {
	
	final HTPCRemoteActivity activity;

	private final String dir, file;
	private final Boolean ctrl, alt, shift, win;
	private final Long pause;
	private final String type, key;
	
	/**
	 * Nothing is checked here; empty or null values pass straight through to runCommandSequence.
	 */
	RemoteCommandTapListener(HTPCRemoteActivity origin, String d, String f, Long p, Boolean c, Boolean a, Boolean s, Boolean w, String t, String k) {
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

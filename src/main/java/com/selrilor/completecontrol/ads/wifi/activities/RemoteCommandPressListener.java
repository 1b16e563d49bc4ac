/*
 * Listener that holds one command's directory, file, pause, four modifier flags, type text and
 * key, and replays them through HTPCRemoteActivity.runCommandSequence on every click.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class RemoteCommandPressListener implements View.OnClickListener {
	
	final HTPCRemoteActivity activity;

	private final String dir, file, type, key;
	private final Boolean ctrl, alt, shift, win;
	private final Long pause;
	
	/**
	 * The boxed parameters are stored as given, so null flags or pause reach runCommandSequence as
	 * null.
	 */
	RemoteCommandPressListener(HTPCRemoteActivity origin, String d, String f, Long p, Boolean c, Boolean a, Boolean s, Boolean w, String t, String k) {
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

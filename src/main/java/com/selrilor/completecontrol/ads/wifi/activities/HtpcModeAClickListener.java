package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Switches the HTPC remote to mode A. The single true flag is the first, matching A's position.
 */
class HtpcModeAClickListener implements View.OnClickListener {

	final HTPCRemoteActivity activity;
	
	HtpcModeAClickListener(HTPCRemoteActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		this.activity.selectRemotes("A", true, false, false, false);
		// Runs after selectRemotes and runs remote A's nine stored settings as one command sequence.
		this.activity.runCommandSequence(this.activity.remoteADir, this.activity.remoteAFile,
				this.activity.remoteAPause, this.activity.remoteACtrl, this.activity.remoteAAlt, this.activity.remoteAShift, 
				this.activity.remoteAWin, this.activity.remoteAType, this.activity.remoteAKey);
	}

}

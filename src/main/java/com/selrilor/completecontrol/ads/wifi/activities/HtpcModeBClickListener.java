package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Switches the HTPC remote to mode B. The single true flag is the second, matching B's position.
 */
class HtpcModeBClickListener implements View.OnClickListener {

	final HTPCRemoteActivity activity;
	
	HtpcModeBClickListener(HTPCRemoteActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		this.activity.selectRemotes("B", false, true, false, false);
		// Runs after selectRemotes and runs remote B's nine stored settings as one command sequence.
		this.activity.runCommandSequence(this.activity.remoteBDir, this.activity.remoteBFile,
				this.activity.remoteBPause, this.activity.remoteBCtrl, this.activity.remoteBAlt, this.activity.remoteBShift, 
				this.activity.remoteBWin, this.activity.remoteBType, this.activity.remoteBKey);
	}

}

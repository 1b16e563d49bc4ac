package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Switches the HTPC remote to mode C. The single true flag is the third, matching C's position.
 */
class HtpcModeCClickListener implements View.OnClickListener {

	final HTPCRemoteActivity activity;
	
	HtpcModeCClickListener(HTPCRemoteActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		this.activity.selectRemotes("C", false, false, true, false);
		// Runs after selectRemotes and runs remote C's nine stored settings as one command sequence.
		this.activity.runCommandSequence(this.activity.remoteCDir, this.activity.remoteCFile,
				this.activity.remoteCPause, this.activity.remoteCCtrl, this.activity.remoteCAlt, this.activity.remoteCShift, 
				this.activity.remoteCWin, this.activity.remoteCType, this.activity.remoteCKey);
	}

}

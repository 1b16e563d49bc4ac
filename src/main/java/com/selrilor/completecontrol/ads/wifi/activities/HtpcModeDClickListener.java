package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Switches the HTPC remote to mode D. The single true flag is the fourth, matching D's position.
 */
class HtpcModeDClickListener implements View.OnClickListener {

	final HTPCRemoteActivity activity;
	
	HtpcModeDClickListener(HTPCRemoteActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		this.activity.selectRemotes("D", false, false, false, true);
		// Runs after selectRemotes and runs remote D's nine stored settings as one command sequence.
		this.activity.runCommandSequence(this.activity.remoteDDir, this.activity.remoteDFile,
				this.activity.remoteDPause, this.activity.remoteDCtrl, this.activity.remoteDAlt, this.activity.remoteDShift, 
				this.activity.remoteDWin, this.activity.remoteDType, this.activity.remoteDKey);
	}

}

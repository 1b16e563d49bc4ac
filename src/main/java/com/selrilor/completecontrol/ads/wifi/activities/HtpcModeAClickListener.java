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
		this.activity.selectMode("A", true, false, false, false);
		// Runs after selectMode and loads mode A's nine actions into the button group.
		this.activity.setButtonGroup(this.activity.modeAFirst, this.activity.modeASecond,
				this.activity.modeAThird, this.activity.modeAFourth, this.activity.modeAFifth, this.activity.modeASixth, 
				this.activity.modeASeventh, this.activity.modeAEighth, this.activity.modeANinth);
	}

}

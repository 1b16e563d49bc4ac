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
		this.activity.selectMode("D", false, false, false, true);
		// Runs after selectMode and loads mode D's nine actions into the button group.
		this.activity.setButtonGroup(this.activity.modeDFirst, this.activity.modeDSecond,
				this.activity.modeDThird, this.activity.modeDFourth, this.activity.modeDFifth, this.activity.modeDSixth, 
				this.activity.modeDSeventh, this.activity.modeDEighth, this.activity.modeDNinth);
	}

}

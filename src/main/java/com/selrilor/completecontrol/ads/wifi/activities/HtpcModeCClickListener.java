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
		this.activity.selectMode("C", false, false, true, false);
		// Runs after selectMode and loads mode C's nine actions into the button group.
		this.activity.setButtonGroup(this.activity.modeCFirst, this.activity.modeCSecond,
				this.activity.modeCThird, this.activity.modeCFourth, this.activity.modeCFifth, this.activity.modeCSixth, 
				this.activity.modeCSeventh, this.activity.modeCEighth, this.activity.modeCNinth);
	}

}

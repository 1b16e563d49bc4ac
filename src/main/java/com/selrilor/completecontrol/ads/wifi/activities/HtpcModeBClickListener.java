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
		this.activity.selectMode("B", false, true, false, false);
		// Runs after selectMode and loads mode B's nine actions into the button group.
		this.activity.setButtonGroup(this.activity.modeBFirst, this.activity.modeBSecond,
				this.activity.modeBThird, this.activity.modeBFourth, this.activity.modeBFifth, this.activity.modeBSixth, 
				this.activity.modeBSeventh, this.activity.modeBEighth, this.activity.modeBNinth);
	}

}

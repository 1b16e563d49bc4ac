/*
 * Mirrors the pause seek bar into the pause text in steps of 50.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.widget.SeekBar;

class SetupSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final HTPCRemoteSetup setup;
	
	SetupSeekBarListener(HTPCRemoteSetup origin) {
		setup = origin;
	}
	
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress 3 shows 150; fromUser is ignored, so changes made by code update the text too.
		int per = 50 * progress;
		setup.pauseText.setText(""+per);
	}

	public void onStartTrackingTouch(SeekBar seekBar) {}

	public void onStopTrackingTouch(SeekBar seekBar) {}

}

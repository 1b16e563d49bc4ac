/*
 * Keeps the home window's lock-screen behaviour in step with the lock toggle by adding or clearing
 * the show-when-locked and dismiss-keyguard window flags, and records the choice in a static field
 * on HomeActivity.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;
import android.view.WindowManager;

class HomeFullscreenClick implements View.OnClickListener {

	final HomeActivity activity;
	
	HomeFullscreenClick(HomeActivity origin) {
		activity = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Both window flags are added or cleared together, and the static flag always ends up
		// matching the toggle's checked state.
		if(activity.lockToggle.isChecked()) {
			HomeActivity.fullScreenFlags = true;
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		}
		else {
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
			HomeActivity.fullScreenFlags = false;
		}
	}

}

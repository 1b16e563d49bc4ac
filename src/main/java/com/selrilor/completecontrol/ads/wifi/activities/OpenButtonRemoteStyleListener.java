/*
 * Keeps the remote screen it was built with and on every tap asks its navigateTo to switch to
 * ButtonRemoteStyle, passing the fixed "Home" argument.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Sends the owning remote to the "Home" screen of ButtonRemoteStyle.
 */
class OpenButtonRemoteStyleListener implements View.OnClickListener {
	
	final RemoteControlActivity activity;
	
	OpenButtonRemoteStyleListener(RemoteControlActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.navigateTo(ButtonRemoteStyle.class, "Home");
	}

}

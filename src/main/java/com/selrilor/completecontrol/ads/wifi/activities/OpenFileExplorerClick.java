/*
 * Opens the file explorer for a result from the remote setup screen, after setting
 * RemoteControlActivity's static selectMode flag.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.view.View;

class OpenFileExplorerClick implements View.OnClickListener {

	final HTPCRemoteSetup setup;
	
	OpenFileExplorerClick(HTPCRemoteSetup origin) {
		setup = origin;
	}
	
	@Override
	public void onClick(View v) {
		// The flag is set before the explorer starts; its result returns to setup's
		// onActivityResult with request code 1.
		RemoteControlActivity.selectMode = true;
    	Intent i = new Intent(setup, FileExplorerActivity.class);
    	setup.startActivityForResult(i, 1);
	}

}

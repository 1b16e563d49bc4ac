/*
 * Keeps the file explorer it was built with and forwards every tap to its reload method, whichever
 * view was tapped.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Click handler that calls reload on the owning file explorer.
 */
class FileExplorerRefreshClickListener implements View.OnClickListener {
	
	final FileExplorerActivity activity;
	
	FileExplorerRefreshClickListener(FileExplorerActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.reload();
	}

}

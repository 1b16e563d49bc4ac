/*
 * Keeps the file explorer it was built with and forwards every tap to its goToRoot method,
 * whichever view was tapped.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Click handler that sends the owning file explorer back to its root.
 */
class FileExplorerRootClickListener implements View.OnClickListener {
	
	final FileExplorerActivity activity;
	
	FileExplorerRootClickListener(FileExplorerActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.goToRoot();
	}

}

package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Click handler that calls reload on the owning file explorer.
 */
class FileExplorerFirstClickListener implements View.OnClickListener {
	
	final FileExplorerActivity activity;
	
	FileExplorerFirstClickListener(FileExplorerActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.reload();
	}

}

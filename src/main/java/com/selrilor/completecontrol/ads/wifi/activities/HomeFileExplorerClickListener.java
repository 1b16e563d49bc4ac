/*
 * Click listener that opens the file explorer by starting FileExplorerActivity from the home
 * activity it holds; the clicked view is not used.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.view.View;

class HomeFileExplorerClickListener implements View.OnClickListener {

	final HomeActivity	home;

	HomeFileExplorerClickListener(final HomeActivity home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {
		home.startActivity(new Intent(home, FileExplorerActivity.class));
	}
}

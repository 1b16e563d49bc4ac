/*
 * Sends the help screen to a store page through a VIEW intent whose market: URI is built from the
 * running package name; the help activity passed in at construction starts it.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class BuyClickListener implements View.OnClickListener {

	final HelpActivity activity;
	
	BuyClickListener(HelpActivity origin) {
		activity = origin;
	}
	
	@Override
	public void onClick(View v) {
		// The edition without ads has this package name without its ".ads" segment.
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName().replace(".ads.", "."))));
	}
}

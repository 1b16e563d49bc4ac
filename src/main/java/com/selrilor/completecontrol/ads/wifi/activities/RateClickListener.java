/*
 * Starts a VIEW intent from the help screen whose market: URI names the running package unchanged,
 * unlike the buy listener, which strips a segment first.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {

	final HelpActivity activity;
	
	RateClickListener(HelpActivity origin) {
		activity = origin;
	}
	
	@Override
	public void onClick(View v) {
		// Opens this app's own store page.
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}

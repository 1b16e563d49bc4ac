/*
 * Click handler that opens an email composer: it builds a mailto SENDTO intent with a fixed
 * subject and starts it through a chooser launched from the help activity.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class HelpEmailClick implements View.OnClickListener {

	final HelpActivity activity;
	
	HelpEmailClick(HelpActivity origin) {
		activity = origin;
	}
	
	@Override
	public void onClick(View v) {
    	Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto","developer@mail.example", null));
    	i.putExtra(Intent.EXTRA_SUBJECT, "Complete Control Wifi (Ads)");
    	activity.startActivity(Intent.createChooser(i, "Send email..."));
	}
}

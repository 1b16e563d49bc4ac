/*
 * On tap disables HTPCRemoteSetup's pauseBar and then loads the icon entry for the name and
 * drawable fixed at construction; unlike SetupIconClick, the bar is always turned off.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.graphics.drawable.Drawable;
import android.view.View;

class SetupArrowClick implements View.OnClickListener {

	final HTPCRemoteSetup setup;
	
	private final String name;
	private final Drawable icon;

	
	SetupArrowClick(HTPCRemoteSetup origin, String n, Drawable i) {
		setup = origin;
		name = n;
		icon = i;
	}
	
	@Override
	public void onClick(View v) {
		setup.pauseBar.setEnabled(false);
		setup.loadIconEntry(name, icon);
	}

}

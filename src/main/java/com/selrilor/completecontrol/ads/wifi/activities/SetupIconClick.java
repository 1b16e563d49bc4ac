/*
 * Carries a name, a drawable and a Boolean for one icon choice in HTPCRemoteSetup; a tap sets
 * pauseBar's enabled state from the Boolean and then loads the icon entry, so each icon decides
 * whether the pause control is usable.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.graphics.drawable.Drawable;
import android.view.View;

class SetupIconClick implements View.OnClickListener {

	final HTPCRemoteSetup setup;
	
	private final Boolean enabled;
	private final String name;
	private final Drawable icon;
	
	
	SetupIconClick(HTPCRemoteSetup origin, Boolean e, String n, Drawable i) {
		setup = origin;
		enabled = e;
		name = n;
		icon = i;
	}
	
	@Override
	public void onClick(View v) {
		// enabled is unboxed here, so a null Boolean throws; the bar state changes before the icon
		// entry is loaded.
		setup.pauseBar.setEnabled(enabled);
		setup.loadIconEntry(name, icon);
	}

}

/*
 * Click handler that closes the activity's drawer and then shows the keyboard for one of two text
 * fields, chosen by the mode string given at construction.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;
import android.widget.EditText;

import com.selrilor.completecontrol.ads.wifi.R;

class KeySenderSendClick implements View.OnClickListener {

	final RemoteControlActivity keySender;
	private final String mode;
	
	KeySenderSendClick(RemoteControlActivity origin, String m) {
		keySender = origin;
		mode = m;
	}
	
	@Override
	public void onClick(View v) {		
		// Only the exact string HTPC picks the keysender2 field looked up by id; any other mode
		// uses the activity's keySender field. A null mode would throw here.
		if(mode.equals("HTPC")) {
			EditText sender = (EditText) keySender.findViewById(R.id.keysender2);
			keySender.drawer.closeDrawer(keySender.fullDrawer);
			keySender.showKeyboard(sender);
		} else {
			keySender.drawer.closeDrawer(keySender.fullDrawer);
			keySender.showKeyboard(keySender.keySender);
		}
	}
}

/*
 * Dialog button handler that empties only the directory and file text fields on the setup screen,
 * whichever button was pressed.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.DialogInterface;

class SetupClearDialogListener implements DialogInterface.OnClickListener {

	final HTPCRemoteSetup setup;
	
	SetupClearDialogListener(HTPCRemoteSetup origin) {
		setup = origin;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		setup.directoryText.setText("");
		setup.fileText.setText("");
	}

}

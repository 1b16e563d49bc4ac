/*
 * Returns the setup screen to its first flipper page and resets the spinner, label, pause and
 * modifier boxes; unlike clear-all, it leaves the directory, file, type and key text as they are.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SetupResetClick implements View.OnClickListener {

	final HTPCRemoteSetup setup;
	
	SetupResetClick(HTPCRemoteSetup origin) {
		setup = origin;
	}
	
	@Override
	public void onClick(View v) {
		setup.remoteFlipper.setDisplayedChild(0);
		setup.keySpinner.setSelection(0);
		setup.labelText.setText("");
		setup.pauseText.setText("0");
		setup.pauseBar.setProgress(0);
		setup.ctrlCheckBox.setChecked(false);
		setup.altCheckBox.setChecked(false);
		setup.shiftCheckBox.setChecked(false);
		setup.winCheckBox.setChecked(false);					
	}

}

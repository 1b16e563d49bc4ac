/*
 * Clears every field of the setup form to a blank state: empty texts, a pause of 0 in both the
 * text and the seek bar, the spinner back at position 0 and all four modifier boxes unchecked.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SetupClearAllClick implements View.OnClickListener {

	final HTPCRemoteSetup setup;
	
	SetupClearAllClick(HTPCRemoteSetup origin) {
		setup = origin;
	}

	@Override
	public void onClick(View v) {
		setup.pauseText.setText("0");
		setup.pauseBar.setProgress(0);
		setup.directoryText.setText("");
		setup.fileText.setText("");
		setup.typeText.setText("");
		setup.pressKeyText.setText("");
		setup.labelText.setText("");
		setup.keySpinner.setSelection(0);
		setup.ctrlCheckBox.setChecked(false);
		setup.altCheckBox.setChecked(false);
		setup.shiftCheckBox.setChecked(false);
		setup.winCheckBox.setChecked(false);					
	}

}

/*
 * Copies the chosen key name from the setup spinner into the press-key text, skipping position 0.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;
import android.widget.AdapterView;

class SetupSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

	final HTPCRemoteSetup setup;
	
	SetupSpinnerSelectionListener(HTPCRemoteSetup origin) {
		setup = origin;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 leaves the text untouched, so resetting the spinner to 0 keeps any key
		// already typed.
		if (setup.keySpinner.getSelectedItemPosition()!=0) {
			setup.pressKeyText.setText(setup.keySpinner.getSelectedItem().toString());
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

}

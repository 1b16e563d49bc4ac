/*
 * Spinner selection listener that copies the chosen key name into the press field, treating
 * position 0 as no choice.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;
import android.widget.AdapterView;

class VoiceControlSpinnerListener implements AdapterView.OnItemSelectedListener {

	final VoiceControlSetup	voiceControlSetup;

	VoiceControlSpinnerListener(final VoiceControlSetup voiceControlSetup) {
		this.voiceControlSetup = voiceControlSetup;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Reads the spinner itself rather than the position argument; picking position 0 leaves
		// the press field's earlier text in place.
		if (voiceControlSetup.keySpinner.getSelectedItemPosition() != 0) {
			voiceControlSetup.pressView.setText(voiceControlSetup.keySpinner
					.getSelectedItem()
					.toString());
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}

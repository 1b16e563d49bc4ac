/*
 * Click listener that toggles the input screen's top section: the full-pad button's selected state
 * decides whether the section is hidden or shown, and the choice is saved as the showTop
 * preference and mirrored in the showTop field.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class InputToggleTopClickListener implements View.OnClickListener {

	final InputActivity	inputActivity;

	InputToggleTopClickListener(final InputActivity inputActivity) {
		this.inputActivity = inputActivity;
	}

	@Override
	public void onClick(View v) {
		// The state is flipped first, so the check below reads the new state.
		inputActivity.fullpadButton.setSelected(!inputActivity.fullpadButton.isSelected());
		if (inputActivity.fullpadButton.isSelected()) {
			inputActivity.topLayout.setVisibility(View.GONE);
			inputActivity.keySender.requestFocus();
			inputActivity.savePreference("showTop", false);
			inputActivity.showTop = false;
		} else {
			inputActivity.topLayout.setVisibility(View.VISIBLE);
			inputActivity.savePreference("showTop", true);
			inputActivity.showTop = true;
		}
	}
}

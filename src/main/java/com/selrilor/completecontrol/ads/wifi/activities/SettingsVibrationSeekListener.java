/*
 * Seek bar listener for vibration strength: while dragging it shows the number, or an off label at
 * zero, and on release it saves the strength and sets the feedback_vibration flag to match. The
 * strength goes through the activity's savePreference, while the flag goes through this listener's
 * own editor on the MY_SHARED_PREF file.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

class SettingsVibrationSeekListener implements SeekBar.OnSeekBarChangeListener {

	final SettingsActivity	settingsActivity;
	SharedPreferences.Editor			editor;
	/**
	 * Last progress reported by onProgressChanged; read on release to choose the flag value.
	 */
	int						progress;

	SettingsVibrationSeekListener(final SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
		editor = settingsActivity.getSharedPreferences(
				"MY_SHARED_PREF", Context.MODE_PRIVATE).edit();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		this.progress = progress;
		settingsActivity.vibText.setText("" + progress);
		// At 0 the number is hidden and the off label shown; any positive value reverses that.
		if (progress < 1) {
			settingsActivity.vibText.setVisibility(View.GONE);
			settingsActivity.vibOffText.setVisibility(View.VISIBLE);
		}
		if (progress > 0) {
			settingsActivity.vibText.setVisibility(View.VISIBLE);
			settingsActivity.vibOffText.setVisibility(View.GONE);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		settingsActivity.savePreference("vib_strength",
				settingsActivity.vibText.getText().toString());
		if (progress < 1) {
			editor.putBoolean("feedback_vibration", false);
			editor.commit();
		}
		if (progress > 0) {
			editor.putBoolean("feedback_vibration", true);
			editor.commit();
		}
	}
}

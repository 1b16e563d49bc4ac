/*
 * Click listener that drops a voice command row: it lowers the row count, never below 1, deletes
 * each stored setting keyed by the new count, saves the count under total and reloads the rows.
 * Each removal is its own edit and commit, so one click makes eleven separate removal writes.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class VoiceControlDeleteRowClickListener implements View.OnClickListener {

	final VoiceControlSetup	voiceControlSetup;

	VoiceControlDeleteRowClickListener(
			final VoiceControlSetup voiceControlSetup) {
		this.voiceControlSetup = voiceControlSetup;
	}

	@Override
	public void onClick(View v) {
		// decrement total and save
		voiceControlSetup.totalCommands--;
		// cannot be less than 1
		if (voiceControlSetup.totalCommands < 1) {
			// With one row left the count drops to 0 and comes back to 1, so the count stays at 1
			// but the VC1 keys are still cleared.
			voiceControlSetup.totalCommands++;
		}

		// get rid of settings for that row
		voiceControlSetup.preferences.edit()
				.remove("VC" + voiceControlSetup.totalCommands + "_Word1")
				.commit();
		// Keys use the count after the decrement: going from 3 rows to 2 removes VC2_Word1,
		// VC2_Word2 and the rest.
		voiceControlSetup.preferences.edit()
				.remove("VC" + voiceControlSetup.totalCommands + "_Word2")
				.commit();
		voiceControlSetup.preferences.edit()
				.remove("VC" + voiceControlSetup.totalCommands + "_dirA")
				.commit();
		voiceControlSetup.preferences.edit()
				.remove("VC" + voiceControlSetup.totalCommands + "_fileA")
				.commit();
		voiceControlSetup.preferences.edit()
				.remove("VC" + voiceControlSetup.totalCommands + "_pauseA")
				.commit();
		voiceControlSetup.preferences.edit()
				.remove("VC" + voiceControlSetup.totalCommands + "_ctrlA")
				.commit();
		voiceControlSetup.preferences.edit()
				.remove("VC" + voiceControlSetup.totalCommands + "_altA")
				.commit();
		voiceControlSetup.preferences.edit()
				.remove("VC" + voiceControlSetup.totalCommands + "_shiftA")
				.commit();
		voiceControlSetup.preferences.edit()
				.remove("VC" + voiceControlSetup.totalCommands + "_winA")
				.commit();
		voiceControlSetup.preferences.edit()
				.remove("VC" + voiceControlSetup.totalCommands + "_typeA")
				.commit();
		voiceControlSetup.preferences.edit()
				.remove("VC" + voiceControlSetup.totalCommands + "_keyA")
				.commit();
		// now save the new total number of rows
		VoiceControlSetup.putInt(voiceControlSetup, "total", voiceControlSetup.totalCommands);
		// and now reload
		voiceControlSetup.loadRows();
	}
}

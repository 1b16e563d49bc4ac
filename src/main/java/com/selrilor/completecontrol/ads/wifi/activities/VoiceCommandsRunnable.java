/*
 * Wraps VoiceControlActivity.loadVoiceCommands as a Runnable so a thread can run it; it keeps no
 * state beyond the activity reference.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

/**
 * Runs the commands that match the recognized phrase on its own thread, so a command's pause does
 * not hold up the screen.
 */
class VoiceCommandsRunnable implements Runnable {

	final VoiceControlActivity	voiceControlActivity;

	VoiceCommandsRunnable(final VoiceControlActivity voiceControlActivity) {
		this.voiceControlActivity = voiceControlActivity;
	}

	@Override
	public void run() {
		voiceControlActivity.loadVoiceCommands();
	}
}

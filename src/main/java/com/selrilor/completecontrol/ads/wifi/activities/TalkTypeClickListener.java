/*
 * Reads the navigator's ttConfirm flag at tap time, so a changed setting applies on the next tap,
 * then starts recognition with mode 3 when true or 4 when false.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Starts voice recognition with a mode chosen by the ttConfirm setting.
 */
class TalkTypeClickListener implements View.OnClickListener {

	final RemoteControlActivity	navigator;

	TalkTypeClickListener(final RemoteControlActivity navigator) {
		this.navigator = navigator;
	}

	@Override
	public void onClick(View v) {
		// The mode number depends only on ttConfirm.
		if (navigator.ttConfirm) {
			navigator.startVoiceRecognition(3);
		} else {
			navigator.startVoiceRecognition(4);
		}
	}
}

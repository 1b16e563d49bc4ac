/*
 * Releases the pad's left button; it is posted 40 ms after a tap's press.
 */
package com.selrilor.completecontrol.ads.wifi.views;

class PadReleaseRunnable implements Runnable {
	final MousePadView pad;

	PadReleaseRunnable(MousePadView pad) {
		this.pad = pad;
	}

	@Override
	public void run() {
		pad.releaseLeftButton();

	}
}

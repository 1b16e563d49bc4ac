/*
 * Clicks the listener's view after first reposting itself by intervalMs, so it repeats until
 * RepeatTouchListener removes it from the handler.
 */
package com.selrilor.completecontrol.ads.wifi.views;

class RepeatRunnable implements Runnable {

	final RepeatTouchListener touchListener;

	RepeatRunnable(RepeatTouchListener touchListener) {
		this.touchListener = touchListener;
	}

	@Override
	public void run() {
			touchListener.handler.
				postDelayed(this, touchListener.intervalMs);
			touchListener.listener.onClick(touchListener.view);
	}
}

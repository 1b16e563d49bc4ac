package com.selrilor.completecontrol.ads.wifi.views;

/**
 * Runs after the hold delay. It clears the pressed look and sets the static holdActive shared by
 * all ModKeyView instances.
 */
class ModKeyReleaseRunnable implements Runnable {
	final ModKeyView view;

	ModKeyReleaseRunnable(ModKeyView view) {
		this.view = view;
	}

	@Override
	public void run() {
		//release the pressed look and mark the hold as active
		view.setPressed(false);
		ModKeyView.holdActive = true; 
		view.app.vibrate(ModKeyView.vibrateDuration*10L);
	}
}

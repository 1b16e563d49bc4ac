package com.selrilor.completecontrol.ads.wifi.views;

class MouseClickReleaseRunnable implements Runnable {
	final MouseClickView view;

	MouseClickReleaseRunnable(MouseClickView view) {
		this.view = view;
	}

	@Override
	public void run() {
		//mark the hold as active and release the pressed look
		MouseClickView.holdActive = true; 
		view.setPressed(false);
		view.app.vibrate(MouseClickView.vibrateDuration*10L);
	}
}

package com.selrilor.completecontrol.ads.wifi.views;

//runs after the double tap delay to do a single left click
	class PadPressRunnable implements Runnable {
		final MousePadView pad;

		PadPressRunnable(MousePadView pad) {
			this.pad = pad;
		}

		@Override
		public void run() {

			pad.tapLeftButton();
			// The reset makes the next touch start a new tap sequence.
			pad.tapCount = 1;

		}
	}

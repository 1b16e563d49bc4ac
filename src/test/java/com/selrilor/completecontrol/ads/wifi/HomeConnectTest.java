/*
 * Drives the home screen through its first connection. With no connection chosen, the app reports
 * none. After a PC peer is selected and the paused screen is resumed, a progress dialog shows.
 * Once the peer accepts, the app reports connected and the status strip takes the expected colour.
 * The peer is selected only while Home is paused, and it is closed by try-with-resources when the
 * test ends.
 */
package com.selrilor.completecontrol.ads.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;


import com.selrilor.completecontrol.ads.wifi.activities.HomeActivity;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeConnectTest {

	@Test
	public void homeConnectsToTheServerAndTheStripTurnsGreen() throws Exception {
		CompleteControl app = (CompleteControl) RuntimeEnvironment.getApplication();
		// a first run finds no connection; once one is chosen, Home shows that it is connecting
		ActivityController<HomeActivity> hc = Robolectric.buildActivity(HomeActivity.class).setup();
		// The flag is awaited rather than asserted at once, since it may be set only after setup
		// returns.
		assertTrue(PcPeer.await(() -> app.noConnectionSelected));
		hc.pause();
		try (PcPeer pc = new PcPeer()) {
			pc.select(app);
			HomeActivity home = hc.resume().get();
			// Both checks are needed: the latest dialog must be a progress dialog, and it must
			// still be showing.
			assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
			pc.accept();
			// The connected flag and the strip colour are awaited together, so the check cannot
			// pass on a connected flag whose colour update has not landed yet.
			assertTrue(PcPeer.await(() -> app.connected
					&& ((ColorDrawable) home.connectStatus.getBackground()).getColor() == 0xff2dc42d));
			assertEquals(0xff2dc42d, ((ColorDrawable) home.connectStatus.getBackground()).getColor());
		}
	}
}

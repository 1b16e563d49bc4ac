package com.selrilor.completecontrol.ads.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;


import com.selrilor.completecontrol.ads.wifi.activities.HomeActivity;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeConnectTest {

	@Test
	public void homeConnectsToTheServerAndTheStripTurnsGreen() throws Exception {
		CompleteControl app = (CompleteControl) RuntimeEnvironment.getApplication();
		try (PcPeer pc = new PcPeer()) {
			pc.select(app);
			HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
			pc.accept();
			assertTrue(PcPeer.await(() -> app.connected
					&& ((ColorDrawable) home.connectStatus.getBackground()).getColor() == 0xff2dc42d));
			assertEquals(0xff2dc42d, ((ColorDrawable) home.connectStatus.getBackground()).getColor());
		}
	}
}

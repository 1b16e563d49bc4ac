/*
 * Checks the home screen once a PC peer is connected. Each tile starts its own screen, and the
 * lock tile toggles two window flags. The menu items and the back key lead to help, the connection
 * list or finishing. The second test swaps in an interstitial stub that always reports loaded and
 * counts show calls. It then checks that the stub is shown on the ninth resume and again on back.
 */
package com.selrilor.completecontrol.ads.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.WindowManager;

import com.google.android.gms.ads.InterstitialAd;
import com.selrilor.completecontrol.ads.wifi.activities.*;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;
import com.selrilor.completecontrol.ads.wifi.connection.ConnectionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * Both flags are masked together, so one assertion checks that both are set or that both are
	 * cleared.
	 */
	private static final int LOCK = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
			| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;

	@Test
	public void tilesToggleMenuAndBack() throws Exception {
		CompleteControl app = (CompleteControl) RuntimeEnvironment.getApplication();
		try (PcPeer pc = new PcPeer()) {
			pc.select(app);
			HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
			pc.accept();
			assertTrue(PcPeer.await(() -> app.connected));
			// tiles and screens are parallel arrays: the tile at index i must start the screen at
			// the same index, so reordering one means reordering the other.
			int[] tiles = {R.id.home_htpc, R.id.home_input, R.id.home_diy, R.id.home_explorer, R.id.home_prefs, R.id.home_voice};
			Class<?>[] screens = {HTPCRemoteActivity.class, InputActivity.class, ButtonRemoteActivity.class,
					FileExplorerActivity.class, SettingsActivity.class, VoiceControlSetup.class};
			for (int i = 0; i < tiles.length; i++) {
				home.findViewById(tiles[i]).performClick();
				assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
			}
			home.findViewById(R.id.lockscreen).performClick();
			// The first click sets both lock flags, and the second click clears them again.
			assertEquals(LOCK, home.getWindow().getAttributes().flags & LOCK);
			home.findViewById(R.id.lockscreen).performClick();
			assertEquals(0, home.getWindow().getAttributes().flags & LOCK);

			// Menu items are picked by position. Item 1 starts help without finishing; items 0 and
			// 2, tried below, finish Home and leave app.muted set.
			shadowOf(home).clickMenuItem(1);
			assertEquals(HelpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
			assertFalse(home.isFinishing());
			// A one-element array lets the anonymous listener record the last drawer state it saw.
			int[] drawerState = {0};
			home.drawer.openDrawer(Gravity.LEFT, false);
			home.drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
				@Override
				public void onDrawerStateChanged(int state) {
					drawerState[0] = state;
				}
			});
			// With the drawer open, back starts closing it (settling) instead of finishing the
			// activity.
			home.onBackPressed();
			assertEquals(DrawerLayout.STATE_SETTLING, drawerState[0]);
			assertFalse(home.isFinishing());
			home.drawer.closeDrawer(Gravity.LEFT, false); // the slide never settles under Robolectric
			home.onBackPressed();
			// Back with the drawer closed finishes Home and leaves autoConnect set; as awaited
			// below, the connection also drops.
			assertTrue(home.isFinishing() && app.autoConnect);
			assertTrue(PcPeer.await(() -> !app.connected));

			// A fresh Home is built for each remaining menu item, because items 0 and 2 both
			// finish the activity.
			HomeActivity other = Robolectric.buildActivity(HomeActivity.class).setup().get();
			shadowOf(other).clickMenuItem(0);
			assertEquals(ConnectionListActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
			assertTrue(other.isFinishing() && app.muted);
			HomeActivity third = Robolectric.buildActivity(HomeActivity.class).setup().get();
			shadowOf(third).clickMenuItem(2);
			assertTrue(third.isFinishing() && app.muted);
		}
	}

	@Test
	public void adIsOfferedOnEveryNinthResumeAndOnBack() {
		CompleteControl app = (CompleteControl) RuntimeEnvironment.getApplication();
		int[] shown = {0};
		// Replaces the app's interstitial so the ad counts as always loaded, and each show only
		// bumps the counter.
		app.interstitial = new InterstitialAd(app) {
			@Override
			public boolean isLoaded() {
				return true;
			}

			@Override
			public void show() {
				shown[0]++;
			}
		};
		ActivityController<HomeActivity> hc = Robolectric.buildActivity(HomeActivity.class).setup();
		// Setup is the first resume, so these eight pause/resume pairs reach the ninth. The count
		// is checked to stay zero before each pair.
		for (int i = 1; i < 9; i++) {
			assertEquals(0, shown[0]);
			hc.pause().resume();
		}
		assertEquals(1, shown[0]);
		// Back offers the ad regardless of the resume count, raising the total to two.
		hc.get().onBackPressed();
		assertEquals(2, shown[0]);
	}
}

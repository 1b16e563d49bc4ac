/*
 * Robolectric tests of the navigation drawer: each entry must start its screen, Home must stay
 * open while other screens finish when leaving, and the keyboard and talk/type entries must
 * deliver characters to a PcPeer connected as the server. Typing is checked as CharCommand key
 * codes drained from that peer.
 */
package com.selrilor.completecontrol.ads.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.selrilor.completecontrol.ads.wifi.activities.*;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;
import com.selrilor.completecontrol.ads.wifi.connection.ConnectionListActivity;
import com.selrilor.completecontrol.net.message.CharCommand;
import com.selrilor.completecontrol.net.message.RemoteCommand;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

	/**
	 * Opens the drawer without animation, clicks the entry and advances the main looper 500 ms so
	 * delayed navigation has run before the caller checks.
	 */
	private static void tap(RemoteControlActivity screen, int id) {
		screen.drawer.openDrawer(Gravity.LEFT, false);
		screen.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	@Test
	public void entriesOpenTheirScreens() {
		int[] entries = {R.id.drawer_voice, R.id.drawer_input, R.id.drawer_htpc, R.id.drawer_pic, R.id.drawer_explore,
				R.id.drawer_commands, R.id.drawer_server, R.id.drawer_help};
		Class<?>[] screens = {VoiceControlActivity.class, InputActivity.class, HTPCRemoteActivity.class,
				ButtonRemoteActivity.class, FileExplorerActivity.class, SettingsActivity.class,
				ConnectionListActivity.class, HelpActivity.class};
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		for (int i = 0; i < entries.length; i++) {
			tap(home, entries[i]);
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
		// Leaving Home through the drawer does not finish it.
		assertFalse(home.isFinishing());
		InputActivity input = Robolectric.buildActivity(InputActivity.class).setup().get();
		tap(input, R.id.drawer_input);
		// The entry for the screen already shown starts nothing.
		assertNull(shadowOf(input).getNextStartedActivity());
		tap(input, R.id.drawer_htpc);
		assertEquals(HTPCRemoteActivity.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());
		// Leaving InputActivity for another screen finishes it, unlike Home.
		assertTrue(input.isFinishing());
	}

	/**
	 * Collects the key codes of CharCommands drained from the peer, skipping other command types;
	 * 300 is passed to drain as given.
	 */
	private static List<Integer> typed(PcPeer pc) throws Exception {
		List<Integer> chars = new ArrayList<>();
		for (RemoteCommand c : pc.drain(300)) {
			if (c instanceof CharCommand) chars.add(((CharCommand) c).key);
		}
		return chars;
	}

	@Test
	public void keyboardAndTalkTypeReachTheServer() throws Exception {
		CompleteControl app = (CompleteControl) RuntimeEnvironment.getApplication();
		try (PcPeer pc = new PcPeer()) {
			pc.select(app);
			ActivityController<HomeActivity> hc = Robolectric.buildActivity(HomeActivity.class).setup();
			HomeActivity home = hc.get();
			// The peer accepts only after Home is set up, and await polls until the app's
			// connected flag turns true.
			pc.accept();
			assertTrue(PcPeer.await(() -> app.connected));
			tap(home, R.id.drawer_keyboard);
			assertTrue(home.keySender.hasFocus());
			assertTrue(shadowOf((InputMethodManager) home.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
			home.keySender.append("a");
			home.keySender.append("Z");
			// The deletion reaches the server as -1, after 'a' and 'Z'.
			home.keySender.getText().delete(0, 1);
			assertEquals(Arrays.asList((int) 'a', (int) 'Z', -1), typed(pc));

			tap(home, R.id.drawer_talk_type);
			Intent speech = shadowOf(home).getNextStartedActivityForResult().intent;
			assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
			Intent said = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
					new ArrayList<>(Arrays.asList("hi")));
			shadowOf(home).receiveResult(speech, Activity.RESULT_OK, said);
			// While ttConfirm has not been set false, the recognized text waits in a dialog and
			// nothing is sent until Send is tapped.
			assertEquals("hi", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString());
			assertEquals(Arrays.asList(), typed(pc));
			ShadowDialog.getLatestDialog().findViewById(R.id.send).performClick();
			assertEquals(Arrays.asList((int) 'h', (int) 'i'), typed(pc));

			app.getPreferences().edit().putBoolean("ttConfirm", false).commit();
			// Pausing and resuming lets Home pick up the changed ttConfirm preference.
			hc.pause().resume();
			tap(home, R.id.drawer_talk_type);
			speech = shadowOf(home).getNextStartedActivityForResult().intent;
			shadowOf(home).receiveResult(speech, Activity.RESULT_OK, said);
			// With ttConfirm off, the same result is typed straight to the server without any
			// dialog click.
			assertEquals(Arrays.asList((int) 'h', (int) 'i'), typed(pc));
		}
	}
}

/*
 * Checks the home screen's connection status strip and its toasts over a session with a PcPeer, in
 * three cases: no connection chosen, a port with no listener followed by a retry, and the peer
 * closing. strip reads the strip's background colour and toast compares the latest toast; both are
 * polled through PcPeer.await, which idles the main looper. receivers finds the app's connection
 * thread by its stack so the test can see that thread end.
 */
package com.selrilor.completecontrol.ads.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.selrilor.completecontrol.ads.wifi.activities.HomeActivity;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;
import com.selrilor.completecontrol.ads.wifi.connection.WifiConnection;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
	private static int strip(HomeActivity home) {
		return ((ColorDrawable) home.connectStatus.getBackground()).getColor();
	}

	private static boolean toast(String text) {
		return text.equals(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noConnectionIsOrangeUntilOneIsChosen() throws Exception {
		// The application object holds the connection manager that PcPeer.select edits.
		CompleteControl app = (CompleteControl) RuntimeEnvironment.getApplication();
		ActivityController<HomeActivity> hc = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = hc.get();
		assertTrue(PcPeer.await(() -> toast("Please Choose a Connection") && strip(home) == 0xffff9600));
		try (PcPeer pc = new PcPeer()) {
			pc.select(app);
			// Pausing and resuming makes the home screen pick up the connection chosen after it
			// started.
			hc.pause().resume();
			pc.accept();
			assertTrue(PcPeer.await(() -> app.connected && strip(home) == 0xff2dc42d));
		}
	}

	@Test
	public void serverNotFoundIsRedAndYesConnectsAgain() throws Exception {
		CompleteControl app = (CompleteControl) RuntimeEnvironment.getApplication();
		try (PcPeer pc = new PcPeer()) {
			pc.select(app);
			WifiConnection conn = (WifiConnection) app.getConnectionManager().getActiveConnection();
			int port;
			// Opening and closing a socket on port 0 gives a port that most likely has no
			// listener, so the first attempt fails.
			try (ServerSocket free = new ServerSocket(0)) { port = free.getLocalPort(); }
			conn.setPort(port);
			HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
			assertTrue(PcPeer.await(() -> toast("Server Not Found") && strip(home) == 0xffff0000));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("There was a problem connecting.\n Try again?", shadowOf(dialog).getMessage().toString());
			// Points the connection back at the peer before Yes is pressed, so the retry reaches
			// it.
			conn.setPort(pc.server.getLocalPort());
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// Lets the dialog click's work run on the main looper before accept waits for the
			// retry.
			shadowOf(Looper.getMainLooper()).idle();
			pc.accept();
			assertTrue(PcPeer.await(() -> toast("Connection Established") && strip(home) == 0xff2dc42d));
		}
	}

	@Test
	public void serverClosingEndsTheSession() throws Exception {
		CompleteControl app = (CompleteControl) RuntimeEnvironment.getApplication();
		try (PcPeer pc = new PcPeer()) {
			pc.select(app);
			// Takes a snapshot before the screen exists, so the session's thread is the only new
			// entry afterwards.
			List<Thread> before = receivers();
			HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
			pc.accept();
			assertTrue(PcPeer.await(() -> app.connected));
			List<Thread> session = receivers();
			session.removeAll(before);
			assertEquals(1, session.size());
			// Closes both peer sockets now. The try block closes the peer again later, which has
			// no effect on sockets already closed but still waits on app.connected.
			pc.close();
			// The session must end on the app's side: the closed toast shows, the flag clears and
			// the receiving thread finishes.
			assertTrue(PcPeer.await(() -> toast("Connection Closed") && !app.connected && !session.get(0).isAlive()));
			assertEquals(0xffffff00, strip(home));
		}
	}

	/** The threads now in CompleteControl.run. */
	private static List<Thread> receivers() {
		// Takes a stack snapshot of every live thread and keeps each thread with a frame in
		// CompleteControl.run anywhere in its stack.
		return Thread.getAllStackTraces().entrySet().stream().filter(t -> Arrays.stream(t.getValue()).anyMatch(
				e -> e.getClassName().equals(CompleteControl.class.getName()) && e.getMethodName().equals("run")))
				.map(Map.Entry::getKey).collect(Collectors.toList());
	}
}

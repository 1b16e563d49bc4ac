/*
 * Points a saved WiFi connection at the given host and port, starts the launcher, polls until the
 * app connects or gives up, then renders the home screen to a PNG file. printToasts carries a
 * count of toasts already seen from one poll to the next.
 */
package com.selrilor.completecontrol.ads.wifi;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import com.selrilor.completecontrol.ads.wifi.activities.HomeActivity;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;
import com.selrilor.completecontrol.ads.wifi.connection.WifiConnection;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app on its host (Robolectric): run by its own command (see README), not in the test
 * run. It points a connection at -Dhost/-Dport as the connection editor would, opens the launcher,
 * waits until the app reports the connection, prints the toasts and saves target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		CompleteControl app = (CompleteControl) RuntimeEnvironment.getApplication();
		// The slot-0 connection is cast to WifiConnection and filled in the way the editor would
		// fill it. save() is needed so the launcher finds the connection when it starts.
		WifiConnection conn = (WifiConnection) app.getConnectionManager().createConnection(0);
		conn.setName("PC");
		conn.setHost(System.getProperty("host", "127.0.0.1"));
		conn.setPort(Integer.parseInt(System.getProperty("port", "12345")));
		app.getConnectionManager().save();

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
		int shown = 0;
		// The 15 s limit stops the loop when neither connected nor serverNotFound is ever set.
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end && !app.connected && !app.serverNotFound) {
			// idle() runs only what is queued on the main looper. The 20 ms sleep gives other
			// threads time to run before the flags are read again.
			shadowOf(Looper.getMainLooper()).idle();
			shown = printToasts(shown);
			Thread.sleep(20);
		}
		// A further 500 ms of looper time lets work posted after the connect, such as toasts, run
		// before the final print.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
		printToasts(shown);
		System.out.println("Connected: " + app.connected);

		View screen = home.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, which is why the activity is made
		// visible(). A zero width or height would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The target directory must already exist, or opening the stream fails.
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/home.png");
	}

	/**
	 * Only the latest toast's text is printed, so if two toasts appear within one poll, the
	 * earlier one is not shown. The current count becomes the baseline for the next call.
	 */
	private static int printToasts(int shown) {
		if (ShadowToast.shownToastCount() > shown) {
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		}
		return ShadowToast.shownToastCount();
	}
}

/*
 * Exercises the HTPC remote, its setup screen and its style screen against a PC peer, checking
 * which commands reach the peer. The Before method selects a fresh peer for the app, and the After
 * method closes it. open builds an activity and, only on the first call, lets the peer accept and
 * waits for the connection. sent drains what arrived and turns it into short strings, so a whole
 * sequence compares in one assertion; touch, tap and idle feed raw touches and run the main
 * looper. Mappings and styles are read back from the HTPC_REMOTE_MAP preferences.
 */
package com.selrilor.completecontrol.ads.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.selrilor.completecontrol.ads.wifi.activities.FileExplorerActivity;
import com.selrilor.completecontrol.ads.wifi.activities.HTPCRemoteActivity;
import com.selrilor.completecontrol.ads.wifi.activities.HTPCRemoteSetup;
import com.selrilor.completecontrol.ads.wifi.activities.HTPCRemoteStyle;
import com.selrilor.completecontrol.ads.wifi.views.HorizontalPager;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;
import com.selrilor.completecontrol.net.message.ButtonEventCommand;
import com.selrilor.completecontrol.net.message.CharCommand;
import com.selrilor.completecontrol.net.message.FileListCommand;
import com.selrilor.completecontrol.net.message.KeepAliveCommand;
import com.selrilor.completecontrol.net.message.MouseButtonCommand;
import com.selrilor.completecontrol.net.message.RemoteCommand;
import com.selrilor.completecontrol.net.message.ScrollCommand;
import com.selrilor.completecontrol.net.message.TextCommand;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HtpcRemoteTest {
	CompleteControl app;
	PcPeer pc;

	@Before
	public void connect() throws Exception {
		app = (CompleteControl) RuntimeEnvironment.getApplication();
		pc = new PcPeer();
		pc.select(app);
	}

	@After
	public void close() throws Exception {
		pc.close();
	}

	<T extends Activity> ActivityController<T> open(Class<T> c) throws Exception {
		ActivityController<T> a = Robolectric.buildActivity(c).setup();
		// The peer accepts only while it has no channel, so the second screen a test opens reuses
		// the first screen's connection instead of waiting for another accept.
		if (pc.channel == null) {
			pc.accept();
			assertTrue(PcPeer.await(() -> app.connected));
		}
		return a;
	}

	<T extends Activity> T start(Class<T> c) throws Exception {
		return open(c).get();
	}

	/** What reached the PC, one short word each, without the resume/pause key -1. */
	List<String> sent() throws Exception {
		List<String> out = new ArrayList<>();
		// Each command becomes a tag plus its fields: T is folder|file, C is a character or -1 for
		// a negative key, B is key/action, M is button followed by pressed, and S is the scroll
		// value. Any other type shows as its simple class name.
		for (RemoteCommand c : pc.drain(300)) {
			String s = c instanceof TextCommand ? "T:" + ((TextCommand) c).directory + "|" + ((TextCommand) c).file
					: c instanceof CharCommand ? "C:" + (((CharCommand) c).key < 0 ? "-1" : "" + (char) ((CharCommand) c).key)
					: c instanceof ButtonEventCommand ? "B:" + ((ButtonEventCommand) c).key + "/" + ((ButtonEventCommand) c).action
					: c instanceof MouseButtonCommand ? "M:" + ((MouseButtonCommand) c).button + ((MouseButtonCommand) c).pressed
					: c instanceof ScrollCommand ? "S:" + ((ScrollCommand) c).value : c.getClass().getSimpleName();
			// The -1 key is matched by its exact string B:-1/3. Keep-alives are dropped too, so
			// the list holds only what the test's own actions produced.
			if (!s.equals("B:-1/3") && !(c instanceof KeepAliveCommand)) out.add(s);
		}
		return out;
	}

	static void touch(View v, int action, long down) {
		// Passing the same down time for both events makes the pair one gesture. The point 5,5
		// lies inside the view, and 0 means no meta keys.
		MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 5, 5, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	static void tap(View v) {
		long down = SystemClock.uptimeMillis();
		touch(v, MotionEvent.ACTION_DOWN, down);
		touch(v, MotionEvent.ACTION_UP, down);
	}

	/**
	 * Runs what is queued on the main looper, such as the spinner's item-selected callback, which
	 * Android delivers after setSelection returns rather than inside it.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void setupMapsACustomButtonAndTheRemoteSendsIt() throws Exception {
		HTPCRemoteSetup setup = start(HTPCRemoteSetup.class);
		// Clicking a remote button on the setup screen opens that button's entry; the fields
		// filled below edit it.
		setup.findViewById(R.id.custom_1).performClick();
		((EditText) setup.findViewById(R.id.LabelText)).setText("Film");
		((EditText) setup.findViewById(R.id.Type)).setText("ab");
		((Spinner) setup.findViewById(R.id.Spinner)).setSelection(5);
		idle();
		((SeekBar) setup.findViewById(R.id.pausebar)).setProgress(2);
		((CheckBox) setup.findViewById(R.id.ctrlcheck)).performClick();
		// the file explorer in select mode gives the PC file and its folder
		setup.findViewById(R.id.PickFile).performClick();
		// The file pick is started for a result, so its intent is captured here and the explorer
		// is built from it directly.
		Intent pick = shadowOf(setup).getNextStartedActivityForResult().intent;
		FileExplorerActivity fe = Robolectric.buildActivity(FileExplorerActivity.class, pick).setup().get();
		// Opening the explorer first sends the PC a text request with an empty folder and file.
		assertEquals("[T:|]", sent().toString());
		// The peer answers with a two-entry listing; the explorer's static fileNames reaching two
		// shows that the listing has arrived.
		pc.channel.send(new FileListCommand("D:/films/", new String[] {"../", "movie.mkv"}));
		assertTrue(PcPeer.await(() -> FileExplorerActivity.fileNames.size() == 2));
		ListView files = fe.findViewById(R.id.files);
		synchronized (CompleteControl.listeners) { // every screen has taken the list
			// Position 1 is movie.mkv, since ../ sits at position 0.
			files.performItemClick(null, 1, 1);
		}
		// The explorer's result intent is handed back to setup by hand, completing the pick.
		shadowOf(setup).receiveResult(pick, Activity.RESULT_OK, shadowOf(fe).getResultIntent());
		setup.findViewById(R.id.confirm).performClick();
		assertEquals("Film", ((Button) setup.findViewById(R.id.custom_1)).getText().toString());
		// The pause bar at progress 2 is saved under cm1_pauseA as the string 100.
		assertEquals("100", map().getString("cm1_pauseA", ""));

		HTPCRemoteActivity remote = start(HTPCRemoteActivity.class);
		Button b = remote.findViewById(R.id.custom_1);
		assertEquals("Film", b.getText().toString());
		// Drains what the remote sent on opening, so only the tap's commands are compared.
		sent();
		tap(b);
		// Traced: the picked folder and file come first. Next is the ctrl modifier going down (29
		// with action 2), then the typed letters a and b. Then B:5/3 for the spinner choice, and
		// finally ctrl coming up (29/1).
		assertEquals("[T:D:/films/|movie.mkv, B:29/2, C:a, C:b, B:5/3, B:29/1]", sent().toString());
	}

	@Test
	public void setupMapsAMediaButtonAndATabAndTheRemoteSendsThem() throws Exception {
		HTPCRemoteSetup setup = start(HTPCRemoteSetup.class);
		setup.findViewById(R.id.play).performClick();
		((Spinner) setup.findViewById(R.id.Spinner)).setSelection(30);
		idle();
		((CheckBox) setup.findViewById(R.id.altcheck)).performClick();
		((CheckBox) setup.findViewById(R.id.shiftcheck)).performClick();
		((CheckBox) setup.findViewById(R.id.wincheck)).performClick();
		// Back closes the play entry without confirming, yet the remote later sends its mapping,
		// so back keeps the edits.
		setup.onBackPressed();
		// a long press opens the tab's own entry
		setup.findViewById(R.id.Remote_B).performLongClick();
		((EditText) setup.findViewById(R.id.LabelText)).setText("TV");
		((Spinner) setup.findViewById(R.id.Spinner)).setSelection(29);
		idle();
		// Confirm saves the tab's label, and the tab shows it straight away.
		setup.findViewById(R.id.confirm).performClick();
		assertEquals("TV", ((TextView) setup.findViewById(R.id.Remote_B)).getText().toString());

		HTPCRemoteActivity remote = start(HTPCRemoteActivity.class);
		sent();
		tap(remote.findViewById(R.id.play));
		// Alt, shift and win go down as 27, 30 and 28, then the scroll is sent. They come back up
		// in the same order, not reversed.
		assertEquals("[B:27/2, B:30/2, B:28/2, S:1, B:27/1, B:30/1, B:28/1]", sent().toString());
		assertEquals("TV", ((TextView) remote.findViewById(R.id.Remote_B)).getText().toString());
		// r1 selects tab B, whose own entry (spinner 29) sends button 2 pressed and then released.
		remote.findViewById(R.id.r1).performClick();
		assertEquals("[M:2true, M:2false]", sent().toString());
	}

	SharedPreferences map() {
		// Mode 0 is the private mode; all mappings of every tab live in this one file.
		return app.getSharedPreferences("HTPC_REMOTE_MAP", 0);
	}

	@Test
	public void cancelKeepsTheEntryClearEmptiesIt() throws Exception {
		HTPCRemoteSetup setup = start(HTPCRemoteSetup.class);
		EditText type = setup.findViewById(R.id.Type);
		// The volume-down entry shows the pause bar disabled. After cancel, opening ok enables it
		// again, so the bar's state follows the entry that is open.
		setup.findViewById(R.id.voldn).performClick();
		assertFalse(setup.findViewById(R.id.pausebar).isEnabled());
		setup.findViewById(R.id.cancel).performClick();
		setup.findViewById(R.id.ok).performClick();
		assertTrue(setup.findViewById(R.id.pausebar).isEnabled());
		type.setText("zz");
		// Cancel drops the typed text, so ok_typeA stays unset.
		setup.findViewById(R.id.cancel).performClick();
		assertEquals("none", map().getString("ok_typeA", "none"));
		setup.findViewById(R.id.ok).performClick();
		type.setText("q");
		setup.findViewById(R.id.confirm).performClick();
		assertEquals("q", map().getString("ok_typeA", "none"));
		setup.findViewById(R.id.ok).performClick();
		assertEquals("q", type.getText().toString());
		setup.findViewById(R.id.clear).performClick();
		// Clear asks in a dialog; its first item empties both the saved value and the open field.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("", map().getString("ok_typeA", "none"));
		assertEquals("", type.getText().toString());
	}

	@Test
	public void volumeAndDpadRepeatWhileHeld() throws Exception {
		// Seeded by key name: F1 arrives as code 15 and Up as code 1.
		map().edit().putString("volup_keyA", "F1").putString("up_keyA", "Up").commit();
		HTPCRemoteActivity remote = start(HTPCRemoteActivity.class);
		sent();
		for (int id : new int[] {R.id.volup, R.id.upselect}) {
			View v = remote.findViewById(id);
			long down = SystemClock.uptimeMillis();
			touch(v, MotionEvent.ACTION_DOWN, down);
			// Holding for 650 ms yields three sends of each key. The two idle seconds after the
			// release show that nothing more follows.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(650));
			touch(v, MotionEvent.ACTION_UP, down);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		}
		assertEquals("[B:15/3, B:15/3, B:15/3, B:1/3, B:1/3, B:1/3]", sent().toString());
	}

	@Test
	public void tabsSwitchLabelsAndMappings() throws Exception {
		// On tab B, custom_1 is labelled Guide and mapped to Tab; on tab A it maps to Home. RAtype
		// a adds a typed a before tab A's key.
		map().edit().putString("cm1_label_B", "Guide").putString("cm1_keyB", "Tab").putString("cm1_keyA", "Home")
				.putString("RAtype", "a").commit();
		HTPCRemoteActivity remote = start(HTPCRemoteActivity.class);
		Button b = remote.findViewById(R.id.custom_1);
		// Tab A has no stored label, so the button keeps its default text 1.
		assertEquals("1", b.getText().toString());
		remote.findViewById(R.id.r1).performClick();
		assertEquals("Guide", b.getText().toString());
		assertTrue(((CheckedTextView) remote.findViewById(R.id.Remote_B)).isChecked());
		sent();
		tap(b);
		remote.findViewById(R.id.r0).performClick();
		tap(b);
		// Tab B sends Tab as 8; back on tab A, the typed a comes first, then Home as 13.
		assertEquals("[B:8/3, C:a, B:13/3]", sent().toString());
	}

	@Test
	public void pagersPageBySwipeAndSetCurrentPageAndAreRestored() throws Exception {
		// pics is mapped to Escape, which arrives as code 7 when the button is reached below.
		map().edit().putString("pics_keyA", "Escape").commit();
		ActivityController<HTPCRemoteActivity> first = open(HTPCRemoteActivity.class);
		HorizontalPager top = first.get().findViewById(R.id.topPager);
		HorizontalPager bottom = first.get().findViewById(R.id.bottomPager);
		int w = top.getWidth();
		// a swipe and then a tap on the window: the swipe turns the page, the tap reaches its button
		View root = first.get().getWindow().getDecorView();
		int[] p = new int[2];
		top.getLocationInWindow(p);
		long down = SystemClock.uptimeMillis();
		// The x positions run from near the right edge to a quarter of the width, 20 ms apart.
		// That is a leftward drag of about three quarters of the width, which flips to page 1.
		float[] xs = {w - 20, w - 60, w / 2, w / 4};
		for (int i = 0; i < 4; i++)
			root.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, i == 0 ? MotionEvent.ACTION_DOWN
					: i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, p[0] + xs[i], p[1] + 20, 0));
		// currentPage changes as soon as the swipe ends, before the scroll has moved.
		assertEquals(1, top.currentPage);
		// frames drawn while the clock runs finish the snap
		Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		// Forty steps of 20 ms each give 800 ms of clock with a frame drawn at every step. Drawing
		// lets the snap finish, so the scroll settles at one page width, w.
		for (int i = 0; i < 40; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			root.draw(new Canvas(frame));
		}
		assertEquals(w, top.getScrollX());
		first.get().findViewById(R.id.pics).getLocationInWindow(p);
		sent();
		// The tap goes through the window at the pics button's current position, so the turned
		// page must route touches to the button it now shows.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
			root.dispatchTouchEvent(MotionEvent.obtain(down, down, action, p[0] + 5, p[1] + 5, 0));
		assertEquals("[B:7/3]", sent().toString());
		// Page 7 is beyond the last page and ends up as page 1. With false, the scroll is already
		// at w when the call returns.
		bottom.setCurrentPage(7, false);
		assertEquals(1, bottom.currentPage);
		assertEquals(w, bottom.getScrollX());
		// The first remote is fully destroyed; the new one must still show page 1 on both pagers.
		first.pause().stop().destroy();
		HTPCRemoteActivity again = Robolectric.buildActivity(HTPCRemoteActivity.class).setup().get();
		assertEquals(1, ((HorizontalPager) again.findViewById(R.id.topPager)).currentPage);
		assertEquals(w, ((HorizontalPager) again.findViewById(R.id.bottomPager)).getScrollX());
	}

	@Test
	public void keyboardEntryTypesIntoThePc() throws Exception {
		HTPCRemoteActivity remote = start(HTPCRemoteActivity.class);
		remote.drawer.openDrawer(Gravity.LEFT, false);
		remote.findViewById(R.id.drawer_keyboard).performClick();
		EditText keys = remote.findViewById(R.id.keysender2);
		// After every edit the field returns to --, so an append reads as a typed character and a
		// removal as C:-1.
		assertEquals("--", keys.getText().toString());
		sent();
		keys.append("h");
		// delete(1, 2) removes a single character.
		keys.getText().delete(1, 2);
		assertEquals("[C:h, C:-1]", sent().toString());
		assertEquals("--", keys.getText().toString());
	}

	@Test
	public void menuAndDrawerOpenSetupAndStyle() throws Exception {
		HTPCRemoteActivity remote = start(HTPCRemoteActivity.class);
		RoboMenu menu = new RoboMenu(remote);
		// The menu is built by hand in a RoboMenu and its items are picked by position: 0 opens
		// setup, and 1 opens style and finishes the remote.
		remote.onCreateOptionsMenu(menu);
		remote.onOptionsItemSelected(menu.getItem(0));
		assertEquals(HTPCRemoteSetup.class.getName(), shadowOf(remote).getNextStartedActivity().getComponent().getClassName());
		remote.findViewById(R.id.drawer_htpc_style).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(HTPCRemoteStyle.class.getName(), shadowOf(remote).getNextStartedActivity().getComponent().getClassName());
		remote.onOptionsItemSelected(menu.getItem(1));
		assertEquals(HTPCRemoteStyle.class.getName(), shadowOf(remote).getNextStartedActivity().getComponent().getClassName());
		assertTrue(remote.isFinishing());
	}

	/** Picks a colour in the dialog of a style swatch: hue at a part of the strip, full colour. */
	static void pickColour(HTPCRemoteStyle style, int swatch, float part) {
		// The swatch click shows the colour dialog once the looper runs.
		style.findViewById(swatch).performClick();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		View hue = dialog.findViewById(R.id.color_picker_viewHue);
		View square = dialog.findViewById(R.id.color_picker_viewSatBri);
		long down = SystemClock.uptimeMillis();
		// x = 1 lies inside the hue strip, and y at the given part of its height picks the hue.
		MotionEvent e = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, hue.getHeight() * part, 0);
		hue.dispatchTouchEvent(e);
		// The square's top-right corner gives full saturation and brightness.
		e = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, square.getWidth(), 0, 0);
		square.dispatchTouchEvent(e);
		// The positive button saves the picked colour for the swatch of the chosen remote.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void styleColoursArePickedSavedPerRemoteAndShown() throws Exception {
		HTPCRemoteStyle style = start(HTPCRemoteStyle.class);
		// Style is switched on and remote D is chosen, so the colours are saved under the RD keys.
		style.findViewById(R.id.enableStyle).performClick();
		style.findViewById(R.id.Remote_D).performClick();
		// a third of the way down the strip is hue 240 (blue), two thirds is 120 (green)
		pickColour(style, R.id.PRBackground, 1 / 3f);
		pickColour(style, R.id.RADpadUp, 2 / 3f);
		assertEquals(0xff0000ff, map().getInt("RDBGColor", 0));
		assertEquals(0xff00ff00, map().getInt("RDDpadUpColor", 0));
		assertTrue(map().getBoolean("Style_on", false));

		// visible() attaches and lays out the window, so the cell has a size to draw into.
		HTPCRemoteActivity remote = Robolectric.buildActivity(HTPCRemoteActivity.class).setup().visible().get();
		assertEquals(0xff0000ff, ((ColorDrawable) remote.findViewById(R.id.Media).getBackground()).getColor());
		// the up cell under its arrow shows the d-pad colour
		View cell = remote.findViewById(R.id.upselect);
		Bitmap shown = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
		cell.draw(new Canvas(shown));
		// The centre pixel of the up cell shows the d-pad colour picked above.
		assertEquals(0xff00ff00, shown.getPixel(cell.getWidth() / 2, cell.getHeight() / 2));
		remote.findViewById(R.id.r0).performClick();
		// Switching to tab r0 shows that tab's own background instead of D's blue.
		assertEquals(-11776948, ((ColorDrawable) remote.findViewById(R.id.Media).getBackground()).getColor());
	}
}

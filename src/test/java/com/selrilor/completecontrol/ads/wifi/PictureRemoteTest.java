/*
 * Drives the picture-button remote's setup, remote and style screens under Robolectric and checks
 * what they store in the PIC_REMOTE_MAP preferences and what they send to a PcPeer. Setup stores
 * each button's fields under keys such as btn1_labelA, where the trailing letter is the selected
 * preset tab; the remote and style screens read these keys back. A fake gallery provider and a
 * real PNG temp file answer the picture picker. Gallery and file-explorer results are fed back
 * through the shadow activity, and loaded waits on each screen's private loading flag before its
 * views are checked.
 */
package com.selrilor.completecontrol.ads.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.selrilor.completecontrol.ads.wifi.activities.ButtonRemoteActivity;
import com.selrilor.completecontrol.ads.wifi.activities.ButtonRemoteSetup;
import com.selrilor.completecontrol.ads.wifi.activities.ButtonRemoteStyle;
import com.selrilor.completecontrol.ads.wifi.activities.FileExplorerActivity;
import com.selrilor.completecontrol.ads.wifi.activities.RemoteControlActivity;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;
import com.selrilor.completecontrol.net.message.ButtonEventCommand;
import com.selrilor.completecontrol.net.message.CharCommand;
import com.selrilor.completecontrol.net.message.RemoteCommand;
import com.selrilor.completecontrol.net.message.TextCommand;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Picture-button remote: its setup, the remote itself and its style. */
@RunWith(RobolectricTestRunner.class)
public class PictureRemoteTest {
	/**
	 * This is the toast text expected when the repeat box and a long pause are combined.
	 */
	private static final String CONFLICT = "Key repeat and Pause can not be used together.";
	private CompleteControl app;
	private SharedPreferences map;
	private String picture;

	/** The gallery: answers the MediaStore path query for the Uri it hands back (no row without a path). */
	public static class Gallery extends ContentProvider {
		/**
		 * The field is static so that start and the tests can set the path the provider returns;
		 * null makes the query answer an empty cursor.
		 */
		static String path;
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri u, String[] cols, String s, String[] a, String o) {
			// The cursor takes whatever columns the caller asked for, and its single row puts the
			// path in the first column, which suits a one-column path query.
			MatrixCursor c = new MatrixCursor(cols);
			if (path != null) c.addRow(new Object[] {path});
			return c;
		}
		@Override public String getType(Uri u) { return null; }
		@Override public Uri insert(Uri u, ContentValues v) { return null; }
		@Override public int delete(Uri u, String s, String[] a) { return 0; }
		@Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	@Before
	public void start() throws Exception {
		app = (CompleteControl) RuntimeEnvironment.getApplication();
		map = app.getSharedPreferences("PIC_REMOTE_MAP", 0);
		// A fresh 200x150 PNG is written for each test, so the app decodes a real image from the
		// path the gallery hands back.
		File file = File.createTempFile("pic", ".png");
		file.deleteOnExit();
		ImageIO.write(new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB), "png", file);
		picture = Gallery.path = file.getPath();
		Robolectric.setupContentProvider(Gallery.class, "gallery");
		// selectMode is static, and pickFile asserts that it turns true when the explorer opens,
		// so each test starts it at false.
		RemoteControlActivity.selectMode = false;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits until the screen's pictures are loaded (its loading flag is cleared). */
	private static void loaded(Activity a) throws Exception {
		// getDeclaredField searches only the activity's own class, so the loading field must be
		// declared there; reflection is needed because the field is private.
		java.lang.reflect.Field f = a.getClass().getDeclaredField("loading");
		f.setAccessible(true);
		// PcPeer.await idles the main looper between checks, which lets the screen's loading work
		// finish and post its result back.
		assertTrue(PcPeer.await(() -> {
			try {
				return !f.getBoolean(a);
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}));
	}

	private static void touch(View v, int action, float x, float y) {
		// Down time, event time and meta state are all 0, and the coordinates are relative to the
		// view.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private static void tap(View v) {
		touch(v, MotionEvent.ACTION_DOWN, 1, 1);
		touch(v, MotionEvent.ACTION_UP, 1, 1);
		// Idling runs whatever the touch handlers posted to the main looper, such as sends and
		// toasts.
		idle();
	}

	private static <T extends View> T view(Activity a, int id) {
		return a.findViewById(id);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private void pickPicture(ButtonRemoteSetup s) {
		// Consumes the next start-for-result intent, so each call checks the launch made by the
		// click just before it.
		Intent gallery = shadowOf(s).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, gallery.getAction());
		shadowOf(s).receiveResult(gallery, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://gallery/images/1")));
	}

	private static void pickFile(ButtonRemoteSetup s, String dir, String file) {
		view(s, R.id.PickFile).performClick();
		Intent explorer = shadowOf(s).getNextStartedActivityForResult().intent;
		assertEquals(FileExplorerActivity.class.getName(), explorer.getComponent().getClassName());
		assertTrue(RemoteControlActivity.selectMode);
		shadowOf(s).receiveResult(explorer, Activity.RESULT_OK,
				new Intent().putExtra("DIRECTORY", dir).putExtra("FILE", file));
	}

	private static List<String> commands(PcPeer pc) throws Exception {
		List<String> list = new ArrayList<>();
		// A 300 ms quiet spell ends the read, so anything still queued from an earlier action
		// would be counted too; tests drain first where that matters.
		for (RemoteCommand c : pc.drain(300)) {
			if (c instanceof TextCommand) list.add("run " + ((TextCommand) c).directory + " " + ((TextCommand) c).file);
			else if (c instanceof CharCommand) list.add("char " + (char) ((CharCommand) c).key);
			else if (c instanceof ButtonEventCommand) list.add("key " + ((ButtonEventCommand) c).key + " " + ((ButtonEventCommand) c).action);
			else list.add(c.getClass().getSimpleName());
		}
		return list;
	}

	@Test
	public void setupSavesAButtonsFormForTheCurrentPreset() throws Exception {
		ButtonRemoteSetup s = Robolectric.buildActivity(ButtonRemoteSetup.class).setup().get();
		loaded(s);
		// Clicking a button in setup flips to child 1, the editor form that the fields below
		// belong to.
		s.button1.performClick();
		assertEquals(1, ((ViewFlipper) view(s, R.id.Button_Remote_Flipper)).getDisplayedChild());
		((TextView) view(s, R.id.LabelText)).setText("Play");
		((TextView) view(s, R.id.Type)).setText("hi");
		((Spinner) view(s, R.id.Spinner)).setSelection(5);
		// Idling lets the spinner's selection reach its listener before the form is saved.
		idle();
		view(s, R.id.selected).performClick();
		pickPicture(s);
		// The picked picture shows as a bitmap on the selected view, decoded from the temp PNG.
		assertNotNull(((BitmapDrawable) ((android.widget.ImageView) view(s, R.id.selected)).getDrawable()).getBitmap());
		// a gallery answer without a path keeps the picture chosen
		Gallery.path = null;
		// With the path null the gallery cursor has no row, and the assertions below expect
		// btn1_picA to still hold the first picture.
		view(s, R.id.selected).performClick();
		pickPicture(s);
		pickFile(s, "C:\\Games", "run.exe");
		((SeekBar) view(s, R.id.pausebar)).setProgress(4);
		view(s, R.id.ctrlcheck).performClick();
		view(s, R.id.wincheck).performClick();
		// Confirm stores the form under btn1_* keys ending in A, the preset in use on a freshly
		// built screen.
		view(s, R.id.confirm).performClick();

		assertEquals("Play", map.getString("btn1_labelA", null));
		assertEquals(picture, map.getString("btn1_picA", null));
		assertEquals("C:\\Games", map.getString("btn1_dirA", null));
		assertEquals("run.exe", map.getString("btn1_fileA", null));
		assertEquals("hi", map.getString("btn1_typeA", null));
		// Spinner position 5 is expected to be stored as Enter, and pause-bar progress 4 as the
		// string 200.
		assertEquals("Enter", map.getString("btn1_keyA", null));
		assertEquals("200", map.getString("btn1_pauseA", null));
		assertTrue(map.getBoolean("btn1_ctrlA", false) && map.getBoolean("btn1_winA", false));
		// The defaults of true make this fail if either key is missing, so alt and shift must be
		// stored explicitly as false.
		assertFalse(map.getBoolean("btn1_altA", true) || map.getBoolean("btn1_shiftA", true));
		// Saving reloads the button pictures, so the label and drawable are checked only after
		// loading ends.
		loaded(s);
		assertEquals("Play", s.button1Label.getText().toString());
		assertNotNull(s.button1.getDrawable());
	}

	@Test
	public void remoteShowsThePresetAndRunsItsButtonsAndTabs() throws Exception {
		// Preset A gets button 1 with a label, picture, program, typed text, key and Ctrl, and
		// button 2 with repeat on Up. Tab B gets its own label and command, a 4x6 grid, and a
		// label on button 39.
		map.edit().putString("btn1_labelA", "Play").putString("btn1_picA", picture)
				.putString("btn1_dirA", "C:\\Games").putString("btn1_fileA", "run.exe")
				.putString("btn1_typeA", "hi").putString("btn1_keyA", "Enter").putBoolean("btn1_ctrlA", true)
				.putBoolean("btn2_repeatA", true).putString("btn2_keyA", "Up").putString("PRBlabel", "Films")
				.putString("PRBdir", "C:\\Films").putString("PRBfile", "player.exe")
				.putString("PRBlayout_grid", "4x6").putString("btn39_labelB", "Nine").commit();
		try (PcPeer pc = new PcPeer()) {
			pc.select(app);
			// Building the remote makes the app connect to the peer, so accept has to follow it.
			ButtonRemoteActivity r = Robolectric.buildActivity(ButtonRemoteActivity.class).setup().get();
			pc.accept();
			assertTrue(PcPeer.await(() -> app.connected));
			loaded(r);
			assertEquals("Films", r.picRemB.getText().toString());
			assertEquals("Play", r.button1Label.getText().toString());
			assertNotNull(((BitmapDrawable) r.button1.getDrawable()).getBitmap());
			// Discards whatever the app sent on connecting, so commands sees only what the taps
			// produce.
			pc.drain(200);

			tap(r.button1);
			// The expected order for button 1 is the program run first, then key 29 with action 2,
			// the typed characters h and i, key 5 with action 3, and finally key 29 with action 1.
			assertEquals(List.of("run C:\\Games run.exe", "key 29 2", "char h", "char i", "key 5 3", "key 29 1"),
					commands(pc));
			touch(r.button2, MotionEvent.ACTION_DOWN, 1, 1);
			// idleFor moves the paused looper's clock 1 s ahead while the button is held, which
			// fires the repeat callbacks that fall due in that time.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
			touch(r.button2, MotionEvent.ACTION_UP, 1, 1);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
			// Repeat sends only key 1 with action 3, five times in all; button 2 has no directory
			// or file, so no run command appears.
			assertEquals(List.of("key 1 3", "key 1 3", "key 1 3", "key 1 3", "key 1 3"), commands(pc));

			// Clicking an unchecked tab sends that tab's own command, checks the tab and stores
			// PR_B.
			r.picRemB.performClick();
			assertEquals(List.of("run C:\\Films player.exe"), commands(pc));
			assertTrue(r.picRemB.isChecked() && !r.picRemA.isChecked() && map.getBoolean("PR_B", false));
			// Switching tabs reloads the buttons, hence the second wait.
			loaded(r);
			assertEquals("Nine", r.pg1ExtraButton9Label.getText().toString());
			// Preset B has no btn1 entries, so its first button label is empty.
			assertEquals("", r.button1Label.getText().toString());
			// Preset B's 4x6 grid shows the extra row, which carries the button 9 label Nine.
			assertEquals(View.VISIBLE, r.pg1ExtraRow.getVisibility());

			// Menu item 0 opens setup and item 1 opens style, each checked by the component of the
			// started activity.
			shadowOf(r).clickMenuItem(0);
			assertEquals(ButtonRemoteSetup.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
			shadowOf(r).clickMenuItem(1);
			assertEquals(ButtonRemoteStyle.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/** Picks a colour in the colour dialog opened by a style button: the left edge at a height. */
	private static void pickColour(ButtonRemoteStyle st, int button, float height) {
		view(st, button).performClick();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		View square = dialog.findViewById(R.id.color_picker_viewSatBri);
		// Touches the colour square at x 0 and at the given fraction of its measured height, so 0
		// hits the top edge and 1 the bottom edge.
		touch(square, MotionEvent.ACTION_DOWN, 0, height * square.getMeasuredHeight());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	@Test
	public void styleIsSavedPerPresetAndTheRemoteShowsIt() throws Exception {
		ButtonRemoteStyle st = Robolectric.buildActivity(ButtonRemoteStyle.class).setup().get();
		// Selects preset B, so colours and grid are stored under PRB keys and nothing under PRA.
		view(st, R.id.PicRem_B).performClick();
		view(st, R.id.enableStyle).performClick();
		// The heights are 0, 0.25, 0.5 and 1 for the background, up, down and text colours.
		pickColour(st, R.id.PRBackground, 0);
		pickColour(st, R.id.PRUp, 0.25f);
		pickColour(st, R.id.PRDown, 0.5f);
		pickColour(st, R.id.PRText, 1);
		view(st, R.id.setGrid).performClick();
		// Grid dialog item 1 is expected to store 4x5.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		SeekBar size = view(st, R.id.HpicSize);
		// Touching the seek bar at its last pixel moves it to its right end, which is expected to
		// be stored as padding 40.
		touch(size, MotionEvent.ACTION_DOWN, size.getWidth() - 1, 5);
		touch(size, MotionEvent.ACTION_UP, size.getWidth() - 1, 5);
		idle();

		assertTrue(map.getBoolean("Pic_Style_on", false) && map.getBoolean("PR_B", false));
		assertEquals("4x5", map.getString("PRBlayout_grid", null));
		assertEquals(40, map.getInt("HpicPadding", 0));
		int bg = map.getInt("PRBBGColor", 0), up = map.getInt("PRBUpColor", 0);
		int down = map.getInt("PRBDownColor", 0), text = map.getInt("PRBTextColor", 0);
		// Each stored colour must differ from the listed value, so every picker must have changed
		// its colour.
		assertFalse(bg == -11776948 || up == 0xff000000 || down == -10938147 || text == -1);
		assertFalse(map.contains("PRABGColor") || map.contains("PRAlayout_grid"));

		// Going back starts the remote, and the remote is built from that exact intent so it opens
		// as the style screen left it.
		st.onBackPressed();
		ButtonRemoteActivity r = Robolectric.buildActivity(ButtonRemoteActivity.class,
				shadowOf(st).getNextStartedActivity()).setup().get();
		loaded(r);
		assertTrue(r.picRemB.isChecked());
		assertEquals(bg, ((ColorDrawable) r.buttonsMainView.getBackground()).getColor());
		assertEquals(up, ((ColorDrawable) r.pageRow0.getBackground()).getColor());
		assertEquals(text, r.button1Label.getCurrentTextColor());
		// The 4x5 grid shows the extra column.
		assertEquals(View.VISIBLE, r.pg1ExtraColumn.getVisibility());
		assertEquals(50, r.button1.getPaddingLeft());
		touch(r.button1, MotionEvent.ACTION_DOWN, 1, 1);
		// A press with no release leaves the button showing the down colour as its background.
		assertEquals(down, ((ColorDrawable) r.button1.getBackground()).getColor());
	}

	@Test
	public void setupCancelClearAndRemoveImageKeepOrEmptyWhatTheySay() throws Exception {
		map.edit().putString("btn1_labelA", "Play").putString("btn1_picA", picture)
				.putString("btn1_dirA", "C:\\Games").commit();
		ButtonRemoteSetup s = Robolectric.buildActivity(ButtonRemoteSetup.class).setup().get();
		loaded(s);
		s.button1.performClick();
		assertEquals("Play", text(s, R.id.LabelText));
		((TextView) view(s, R.id.LabelText)).setText("Other");
		// Cancel leaves the stored label unchanged even though the field was edited.
		view(s, R.id.cancel).performClick();
		assertEquals("Play", map.getString("btn1_labelA", null));

		// Remove Image
		s.button1.performClick();
		view(s, R.id.selected).performLongClick();
		// A long click on the picture offers a list whose item 1 removes the image; the removal is
		// stored as an empty string.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		view(s, R.id.confirm).performClick();
		assertEquals("", map.getString("btn1_picA", null));

		// a picture chosen from the same dialog after a file pick is taken as a picture
		loaded(s);
		s.button1.performClick();
		// The file pick comes first, then item 0 of the same long-click list picks a picture. The
		// chosen file name must stay, and the picture must be stored as the picture.
		pickFile(s, "C:\\Films", "a.avi");
		view(s, R.id.selected).performLongClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		pickPicture(s);
		assertEquals("a.avi", text(s, R.id.ChosenFile));
		view(s, R.id.confirm).performClick();
		assertEquals(picture, map.getString("btn1_picA", null));

		// Clear
		loaded(s);
		s.button1.performClick();
		view(s, R.id.clear).performClick();
		// Concatenating the fields gives "" only if all three are empty.
		assertEquals("", text(s, R.id.LabelText) + text(s, R.id.ChosenDir) + text(s, R.id.ChosenFile));
		view(s, R.id.confirm).performClick();
		// All four keys must be stored as empty strings; a missing key would add "null" to the
		// string and fail.
		assertEquals("", map.getString("btn1_labelA", null) + map.getString("btn1_picA", null)
				+ map.getString("btn1_dirA", null) + map.getString("btn1_fileA", null));
	}

	@Test
	public void setupRepeatAndALongPauseExcludeEachOther() throws Exception {
		ButtonRemoteSetup s = Robolectric.buildActivity(ButtonRemoteSetup.class).setup().get();
		loaded(s);
		s.button1.performClick();
		idle();
		CheckBox repeat = view(s, R.id.keyrepeatcheck);
		SeekBar pause = view(s, R.id.pausebar);
		// Progress 10 still allows repeat to be checked.
		pause.setProgress(10);
		repeat.performClick();
		assertTrue(repeat.isChecked());
		// At 11 the first click unchecks repeat, and the second click, which tries to check it
		// again, is refused with the CONFLICT toast.
		pause.setProgress(11);
		repeat.performClick();
		repeat.performClick();
		idle();
		assertFalse(repeat.isChecked());
		assertEquals(CONFLICT, ShadowToast.getTextOfLatestToast());

		pause.setProgress(2);
		// With a short pause, repeat can be checked again.
		repeat.performClick();
		int toasts = ShadowToast.shownToastCount();
		// A touch reports the change as coming from the user, unlike setProgress. Moving the bar
		// to its middle unchecks repeat and shows exactly one more toast.
		touch(pause, MotionEvent.ACTION_DOWN, pause.getWidth() / 2f, 5);
		touch(pause, MotionEvent.ACTION_UP, pause.getWidth() / 2f, 5);
		idle();
		assertFalse(repeat.isChecked());
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
	}

	@Test
	public void setupTabsSwitchThePresetAndALongPressEditsTheTabsOwnCommand() throws Exception {
		try (PcPeer pc = new PcPeer()) {
			pc.select(app);
			// the remote stays open under Setup, with Style off
			ActivityController<ButtonRemoteActivity> remote = Robolectric.buildActivity(ButtonRemoteActivity.class).setup();
			pc.accept();
			assertTrue(PcPeer.await(() -> app.connected));
			// Pausing and stopping keeps the remote alive underneath while setup runs.
			remote.pause().stop();
			ButtonRemoteSetup s = Robolectric.buildActivity(ButtonRemoteSetup.class).setup().get();
			loaded(s);
			s.picRemC.performClick();
			// B is clicked while C's pictures are still loading, so B is refused with Still
			// Loading and C stays checked.
			s.picRemB.performClick();
			idle();
			assertEquals("Still Loading", ShadowToast.getTextOfLatestToast());
			assertTrue(s.picRemC.isChecked() && !s.picRemB.isChecked());
			loaded(s);
			s.picRemB.performClick();
			// Once loading ends, B can be selected, and the switch is stored as PR_B.
			assertTrue(s.picRemB.isChecked() && !s.picRemC.isChecked() && map.getBoolean("PR_B", false));

			// A long press on a tab opens an editor for the tab's own command, with the repeat box
			// and the picture area hidden.
			s.picRemB.performLongClick();
			assertEquals(View.GONE, view(s, R.id.keyrepeatcheck).getVisibility());
			assertEquals(View.GONE, view(s, R.id.inbak).getVisibility());
			((TextView) view(s, R.id.LabelText)).setText("Films");
			pickFile(s, "C:\\Films", "player.exe");
			view(s, R.id.confirm).performClick();
			// The tab's label, directory and file are stored under PRB keys, and the tab shows its
			// new label.
			assertEquals("Films", map.getString("PRBlabel", null));
			assertEquals("C:\\Films", map.getString("PRBdir", null));
			assertEquals("player.exe", map.getString("PRBfile", null));
			assertEquals("Films", s.picRemB.getText().toString());

			// after a tab's editor is cancelled, a button's editor has its repeat box and picture again
			loaded(s);
			s.picRemB.performLongClick();
			view(s, R.id.cancel).performClick();
			s.button2.performClick();
			// Cancelling the tab's editor must restore the views it hid.
			assertEquals(View.VISIBLE, view(s, R.id.keyrepeatcheck).getVisibility());
			assertEquals(View.VISIBLE, view(s, R.id.inbak).getVisibility());
			view(s, R.id.selected).performClick();
			pickPicture(s);
			view(s, R.id.confirm).performClick();
			// The picture is stored with suffix B because preset B is now selected.
			assertEquals(picture, map.getString("btn2_picB", null));

			// back on the remote, the renamed tab shows its label and runs its command
			ButtonRemoteActivity r = remote.restart().resume().get();
			loaded(r);
			assertEquals("Films", r.picRemB.getText().toString());
			// Switching to A first makes the click on B a real change that sends B's command; the
			// drain discards anything sent before that click.
			r.picRemA.performClick();
			loaded(r);
			pc.drain(200);
			r.picRemB.performClick();
			assertEquals(List.of("run C:\\Films player.exe"), commands(pc));
		}
	}

	@Test
	public void remoteGridFollowsEachPresetsSize() throws Exception {
		// Each preset gets a grid and a label on a button that exists only in larger grids; preset
		// D gets no grid at all.
		map.edit().putString("PRAlayout_grid", "4x6").putString("PRBlayout_grid", "3x6")
				.putString("PRClayout_grid", "4x5").putString("btn39_labelA", "A9")
				.putString("btn33_labelB", "B33").putString("btn38_labelC", "C38").commit();
		ButtonRemoteActivity r = Robolectric.buildActivity(ButtonRemoteActivity.class).setup().get();
		View[] parts = {r.pg1ExtraRow, r.pg1ExtraColumn, r.pg1ExtraButton9Frame, r.pg2ExtraButton9Frame};
		View[] tabs = {r.picRemA, r.picRemB, r.picRemC, r.picRemD};
		TextView[] labels = {r.pg1ExtraButton9Label, r.pg1ExtraButton3Label, r.pg1ExtraButton8Label, r.button1Label};
		// Each expected string is the layout mode, then one digit per entry of parts in order (1
		// for visible, 0 for not), then the label. For example, 3x6 shows only the extra row and
		// the label B33. D falls back to 3x5 with nothing extra and an empty button 1 label, hence
		// the trailing space.
		String[] shown = {"4x6 1111 A9", "3x6 1000 B33", "4x5 0100 C38", "3x5 0000 "};
		for (int i = 0; i < 4; i++) {
			tabs[i].performClick();
			loaded(r);
			StringBuilder seen = new StringBuilder(r.layoutMode + " ");
			for (View v : parts) seen.append(v.getVisibility() == View.VISIBLE ? 1 : 0);
			assertEquals(shown[i], seen.append(" ").append(labels[i].getText()).toString());
		}
	}
}

/*
 * Tests the touchpad screen end to end: real views are driven with synthetic touches, and the
 * commands that reach a PC peer are compared. openScreen seeds the pad and repeat settings,
 * selects the peer, builds the activity and waits for the connection; close shuts the peer. touch
 * times every event from t0 and keeps the current gesture's down time, with tap and hold built on
 * it. sent drains the peer into one short line per command. find walks the view tree to reach the
 * pad and wheel views.
 */
package com.selrilor.completecontrol.ads.wifi;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.selrilor.completecontrol.ads.wifi.activities.InputActivity;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;
import com.selrilor.completecontrol.ads.wifi.views.MousePadView;
import com.selrilor.completecontrol.ads.wifi.views.MouseWheelView;
import com.selrilor.completecontrol.net.message.ButtonEventCommand;
import com.selrilor.completecontrol.net.message.CharCommand;
import com.selrilor.completecontrol.net.message.MouseButtonCommand;
import com.selrilor.completecontrol.net.message.MouseMoveCommand;
import com.selrilor.completecontrol.net.message.RemoteCommand;
import com.selrilor.completecontrol.net.message.ScrollCommand;
import com.selrilor.completecontrol.net.message.TextCommand;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The touchpad screen: each job from the real views to what reaches the PC's socket. */
@RunWith(RobolectricTestRunner.class)
public class InputScreenTest {
	static final int DOWN = MotionEvent.ACTION_DOWN, MOVE = MotionEvent.ACTION_MOVE, UP = MotionEvent.ACTION_UP;
	private CompleteControl app;
	private PcPeer pc;
	private ActivityController<InputActivity> ctl;
	private InputActivity input;
	/**
	 * t0 is taken once per test instance, and every event time is t0 plus an offset. down holds
	 * the down time of the gesture in progress, so its MOVE and UP events share it.
	 */
	private long down, t0 = SystemClock.uptimeMillis();

	@Before
	public void openScreen() throws Exception {
		app = (CompleteControl) RuntimeEnvironment.getApplication();
		// As the settings screen saves them: sensitivity 8 and acceleration 4 make the pad's factor
		// 8/4 = 2 and its exponent 4/4 = 1.
		app.getPreferences().edit().putString("control_sensitivity", "8").putString("control_acceleration", "4")
				.putString("repeat1", "300").putString("repeat2", "100").commit();
		pc = new PcPeer();
		pc.select(app);
		ctl = Robolectric.buildActivity(InputActivity.class).setup();
		input = ctl.get();
		pc.accept();
		assertTrue(PcPeer.await(() -> app.connected));
	}

	@After
	public void close() throws Exception {
		pc.close();
	}

	/** What reached the PC since the last call, one short line a command. */
	static List<String> sent(PcPeer pc) throws Exception {
		List<String> out = new ArrayList<>();
		// One line per known command type; other types are skipped. A char prints as the character
		// followed by its modifiers.
		for (RemoteCommand c : pc.drain(150)) {
			if (c instanceof MouseMoveCommand) out.add("move " + ((MouseMoveCommand) c).x + "," + ((MouseMoveCommand) c).y);
			else if (c instanceof MouseButtonCommand) out.add("button " + ((MouseButtonCommand) c).button + " " + ((MouseButtonCommand) c).pressed);
			else if (c instanceof ScrollCommand) out.add("scroll " + ((ScrollCommand) c).value);
			else if (c instanceof ButtonEventCommand) out.add("key " + ((ButtonEventCommand) c).key + " " + ((ButtonEventCommand) c).action);
			else if (c instanceof CharCommand) out.add("char " + (char) ((CharCommand) c).key + " " + ((CharCommand) c).modifiers);
			else if (c instanceof TextCommand) out.add("text " + ((TextCommand) c).directory + "|" + ((TextCommand) c).file);
		}
		return out;
	}

	private List<String> sent() throws Exception {
		return sent(pc);
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Dispatches one touch event at t0 + at ms (x, y relative to the view). */
	private void touch(View v, int action, float x, float y, long at) {
		// Only a DOWN starts a new gesture; later events reuse its down time.
		if (action == DOWN) down = t0 + at;
		MotionEvent e = MotionEvent.obtain(down, t0 + at, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	private View view(int id) {
		return input.findViewById(id);
	}

	private void tap(View v) {
		touch(v, DOWN, 5, 5, 0);
		// The lift comes 50 ms after the down, quick enough to count as a pad tap.
		touch(v, UP, 5, 5, 50);
	}

	private void hold(View v, long ms) {
		touch(v, DOWN, 5, 5, 0);
		// The looper runs for the held time, so delayed work such as lock-on-hold and key repeats
		// happens before the up.
		idle(ms);
		touch(v, UP, 5, 5, ms);
	}

	/**
	 * Depth-first search that returns the first view of the type, or null if none is found.
	 */
	private static <T extends View> T find(View v, Class<T> type) {
		if (type.isInstance(v)) return type.cast(v);
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			T found = find(((ViewGroup) v).getChildAt(i), type);
			if (found != null) return found;
		}
		return null;
	}

	private MousePadView pad() {
		return find(input.getWindow().getDecorView(), MousePadView.class);
	}

	@Test
	public void padDragMovesTheMouseBySensitivityAndAcceleration() throws Exception {
		MousePadView pad = pad();
		touch(pad, DOWN, 100, 100, 0);
		touch(pad, MOVE, 100, 100, 60); // the first 55 ms only anchor the drag
		touch(pad, MOVE, 110, 100, 80); // a new direction moves by the fixed step 2 * 2
		touch(pad, MOVE, 120, 95, 100); // same x direction: (10 * 2) ^ 1; y turns: -4
		touch(pad, UP, 120, 95, 200);
		idle(300);
		assertEquals(asList("move 4,0", "move 20,-4"), sent());
	}

	@Test
	public void quickTapOnThePadClicksTheLeftButton() throws Exception {
		MousePadView pad = pad();
		touch(pad, DOWN, 100, 100, 0);
		touch(pad, UP, 102, 101, 50);
		assertEquals(asList(), sent()); // waits for a possible second touch
		idle(100);
		// The press arrives only once the looper has run 100 ms after the up, and the release
		// comes 40 ms later.
		assertEquals(asList("button 1 true"), sent());
		idle(40);
		assertEquals(asList("button 1 false"), sent());
	}

	@Test
	public void tapThenTouchAgainHoldsTheLeftButtonForADrag() throws Exception {
		MousePadView pad = pad();
		touch(pad, DOWN, 100, 100, 0);
		touch(pad, UP, 100, 100, 50);
		// A second down 40 ms after the up turns the tap into a drag with the left button held.
		// The moves follow the plain-drag rule, so the 10 px step gives 4,0.
		touch(pad, DOWN, 100, 100, 90);
		touch(pad, MOVE, 100, 100, 200);
		touch(pad, MOVE, 110, 100, 220);
		assertTrue(view(R.id.leftClickView).isSelected());
		touch(pad, UP, 110, 100, 400);
		idle(300);
		assertEquals(asList("button 1 true", "move 4,0", "button 1 false"), sent());
	}

	@Test
	public void aSlowOrMovedTouchOnThePadIsNoClick() throws Exception {
		MousePadView pad = pad();
		touch(pad, DOWN, 100, 100, 0);
		touch(pad, UP, 100, 100, 120); // held too long
		touch(pad, DOWN, 100, 100, 400);
		touch(pad, UP, 150, 100, 450); // lifted too far away
		idle(500);
		// Neither gesture sends a button, even after 500 ms.
		assertEquals(asList(), sent());
	}

	@Test
	public void wheelDragScrolls() throws Exception {
		MouseWheelView wheel = find(input.getWindow().getDecorView(), MouseWheelView.class);
		touch(wheel, DOWN, 10, 100, 0);
		touch(wheel, MOVE, 10, 150, 20); // 50 * 8/5/10/2 = 4, ^ 4/5 = 3.03
		// Moving back up by 50 px gives the same scroll with the opposite sign.
		touch(wheel, MOVE, 10, 100, 40);
		touch(wheel, UP, 10, 100, 60);
		assertEquals(asList("scroll 3", "scroll -3"), sent());
	}

	@Test
	public void mouseButtonsPressAndReleaseAndALongHoldLocks() throws Exception {
		tap(view(R.id.leftClickView));
		tap(view(R.id.middleClickView));
		tap(view(R.id.rightClickView));
		// The middle view sends button 3 and the right view sends button 2.
		assertEquals(asList("button 1 true", "button 1 false", "button 3 true", "button 3 false", "button 2 true",
				"button 2 false"), sent());
		// A 500 ms hold sends only the press and leaves the button selected, that is, held down.
		hold(view(R.id.rightClickView), 500);
		assertEquals(asList("button 2 true"), sent());
		assertTrue(view(R.id.rightClickView).isSelected());
	}

	@Test
	public void modifierKeysPressAndReleaseAndALongHoldLocks() throws Exception {
		tap(view(R.id.controlClickView));
		tap(view(R.id.winClickView));
		tap(view(R.id.altClickView));
		tap(view(R.id.shiftClickView));
		// Control is 29, win 28, alt 27 and shift 30; action 2 is the press and action 1 the
		// release.
		assertEquals(asList("key 29 2", "key 29 1", "key 28 2", "key 28 1", "key 27 2", "key 27 1", "key 30 2",
				"key 30 1"), sent());
		hold(view(R.id.altClickView), 500);
		assertEquals(asList("key 27 2"), sent());
		assertTrue(view(R.id.altClickView).isSelected());
		tap(view(R.id.altClickView)); // a tap lets the lock go
		List<String> after = sent();
		assertEquals("key 27 1", after.get(after.size() - 1));
		assertFalse(view(R.id.altClickView).isSelected());
	}

	@Test
	public void arrowKeysSendTheirCodesAndRepeatWhileHeld() throws Exception {
		tap(view(R.id.kb_dn));
		tap(view(R.id.kb_lt));
		tap(view(R.id.kb_rt));
		touch(view(R.id.kb_up), DOWN, 5, 5, 0);
		// Each arrow sends action 3 at once on its down; kb_up is still held afterwards.
		assertEquals(asList("key 2 3", "key 4 3", "key 3 3", "key 1 3"), sent());
		// 299 ms is one short of repeat1, so no repeat has happened yet.
		idle(299);
		assertEquals(asList(), sent());
		idle(1); // repeat1
		assertEquals(asList("key 1 3"), sent());
		idle(100); // then every repeat2
		assertEquals(asList("key 1 3"), sent());
		touch(view(R.id.kb_up), UP, 5, 5, 400);
		// After the up no further repeats arrive, even over a whole second.
		idle(1000);
		assertEquals(asList(), sent());
	}

	@Test
	public void withSkipFirstAnArrowSendsOnReleaseOrOnlyRepeats() throws Exception {
		app.getPreferences().edit().putBoolean("skipFirst", true).commit();
		ctl.pause().resume(); // settings apply on return to the screen
		sent();
		tap(view(R.id.kb_up));
		// The tap sends its key on release, since with skipFirst the down alone sends nothing.
		assertEquals(asList("key 1 3"), sent());
		hold(view(R.id.kb_up), 350);
		assertEquals(asList("key 1 3"), sent()); // the repeat at 300 ms, nothing on release
	}

	@Test
	public void functionAndEditKeysSendTheirCodes() throws Exception {
		int[] ids = { R.id.F1, R.id.F2, R.id.F3, R.id.F4, R.id.F5, R.id.F6, R.id.F7, R.id.F8, R.id.F9, R.id.F10,
				R.id.F11, R.id.F12, R.id.delete, R.id.enter, R.id.backspace, R.id.home, R.id.end, R.id.escape, R.id.tab };
		// codes[i] is the expected key for ids[i], so the two arrays must stay in step.
		int[] codes = { 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 12, 5, 6, 13, 14, 7, 8 };
		List<String> expected = new ArrayList<>();
		for (int i = 0; i < ids.length; i++) {
			view(ids[i]).performClick();
			expected.add("key " + codes[i] + " 3");
		}
		assertEquals(expected, sent());
	}

	@Test
	public void lettersTypesTheSaidTextAndATapOnItClearsIt() throws Exception {
		((EditText) view(R.id.said)).setText("Hi!");
		view(R.id.letters).performClick();
		// Each character of the said text is sent with a modifiers value of 1.
		assertEquals(asList("char H 1", "char i 1", "char ! 1"), sent());
		view(R.id.said).performClick();
		assertEquals("", ((EditText) view(R.id.said)).getText().toString());
	}

	@Test
	public void speakFillsSaidFromTheRecognizer() {
		view(R.id.speak).performClick();
		ShadowActivity.IntentForResult asked = shadowOf(input).getNextStartedActivityForResult();
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
		Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
				new ArrayList<>(asList("open the door", "often the door")));
		shadowOf(input).receiveResult(asked.intent, Activity.RESULT_OK, heard);
		// Only the first recognizer result is used.
		assertEquals("open the door", ((EditText) view(R.id.said)).getText().toString());
	}

	@Test
	public void fullPadHidesAndShowsTheTopRowAndKeepsTheChoice() {
		view(R.id.fullpad).performClick();
		assertEquals(View.GONE, view(R.id.top).getVisibility());
		assertFalse(app.getPreferences().getBoolean("showTop", true));
		// A fresh activity reads showTop back, so the top row stays hidden and fullpad shows as
		// selected.
		InputActivity again = Robolectric.buildActivity(InputActivity.class).setup().get();
		assertEquals(View.GONE, again.findViewById(R.id.top).getVisibility());
		assertTrue(again.findViewById(R.id.fullpad).isSelected());
		again.findViewById(R.id.fullpad).performClick();
		assertEquals(View.VISIBLE, again.findViewById(R.id.top).getVisibility());
		assertTrue(app.getPreferences().getBoolean("showTop", false));
	}

	@Test
	@Config(qualifiers = "land")
	public void inLandscapeTheScreenTurnsUnlessRotationIsOff() {
		idle(400);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, input.getRequestedOrientation());
		app.getPreferences().edit().putBoolean("inputRotate", false).commit();
		InputActivity held = Robolectric.buildActivity(InputActivity.class).setup().get();
		idle(400);
		// In landscape the screen requests no fixed orientation by default; with inputRotate off
		// it asks for portrait.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, held.getRequestedOrientation());
	}

	@Test
	public void leavingTheScreenReleasesWhatIsHeld() throws Exception {
		hold(view(R.id.leftClickView), 500);
		hold(view(R.id.controlClickView), 500);
		tap(view(R.id.shiftClickView));
		sent();
		ctl.pause();
		// Left and control were locked by holds, and shift was already released by its tap.
		// Pausing sends key -1, then releases left and control, and clears both locks.
		assertEquals(asList("key -1 3", "button 1 false", "key 29 1"), sent());
		assertFalse(view(R.id.leftClickView).isSelected() || view(R.id.controlClickView).isSelected());
	}
}

/*
 * Robolectric tests for voice control. VoiceControlSetup adds and removes rows and edits each
 * row's command, and those commands are stored under VC<n>_ keys in the VOICE_COMMANDS_MAP
 * preferences. VoiceControlActivity sends the matching commands to a PcPeer after speech is
 * recognised. Tests edit through the views and read the preferences directly, or seed the
 * preferences and check what the peer receives.
 */
package com.selrilor.completecontrol.ads.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.selrilor.completecontrol.ads.wifi.activities.FileExplorerActivity;
import com.selrilor.completecontrol.ads.wifi.activities.RemoteControlActivity;
import com.selrilor.completecontrol.ads.wifi.activities.VoiceControlActivity;
import com.selrilor.completecontrol.ads.wifi.activities.VoiceControlSetup;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;
import com.selrilor.completecontrol.net.message.ButtonEventCommand;
import com.selrilor.completecontrol.net.message.CharCommand;
import com.selrilor.completecontrol.net.message.FileListCommand;
import com.selrilor.completecontrol.net.message.RemoteCommand;
import com.selrilor.completecontrol.net.message.TextCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoiceControlTest {

	private final CompleteControl app = (CompleteControl) RuntimeEnvironment.getApplication();
	/**
	 * The same preferences file the setup screen writes, read directly to check saved commands.
	 */
	private final SharedPreferences commands = app.getSharedPreferences("VOICE_COMMANDS_MAP", Context.MODE_PRIVATE);

	@After
	public void leaveSelectMode() {
		// selectMode is static, so the test that sets it through PickFile would otherwise leave it
		// set after it ends.
		RemoteControlActivity.selectMode = false;
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		// Clicks often post work to the main looper, so it is drained before anything is asserted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Turns received commands into short strings that can be compared as one list: T for a file to
	 * open, C for a character and its modifiers, B for a key and its action.
	 */
	private static String describe(RemoteCommand c) {
		if (c instanceof TextCommand) return "T " + ((TextCommand) c).directory + " " + ((TextCommand) c).file;
		if (c instanceof CharCommand) return "C " + (char) ((CharCommand) c).key + " " + ((CharCommand) c).modifiers;
		if (c instanceof ButtonEventCommand) return "B " + ((ButtonEventCommand) c).key + " " + ((ButtonEventCommand) c).action;
		return c.getClass().getSimpleName();
	}

	/** Opens the editor of row 1 of a fresh setup screen (one row added). */
	private VoiceControlSetup editRowOne() {
		VoiceControlSetup setup = Robolectric.buildActivity(VoiceControlSetup.class).setup().get();
		// One add gives one row, at child index 0; its Choose_Actions opens the editor for VC1.
		click(setup, R.id.AddVC);
		((LinearLayout) setup.findViewById(R.id.add_to_list)).getChildAt(0).findViewById(R.id.Choose_Actions).performClick();
		return setup;
	}

	@Test
	public void setupAddsRowsAndTheEditorSavesTheCommandOnConfirm() {
		VoiceControlSetup setup = Robolectric.buildActivity(VoiceControlSetup.class).setup().get();
		LinearLayout rows = setup.findViewById(R.id.add_to_list);
		// Two adds then one remove must leave one row, which is the row the editor then opens.
		click(setup, R.id.AddVC);
		click(setup, R.id.AddVC);
		assertEquals(2, rows.getChildCount());
		click(setup, R.id.RemoveVC);
		assertEquals(1, rows.getChildCount());

		rows.getChildAt(0).findViewById(R.id.Choose_Actions).performClick();
		type(setup, R.id.Word_1, "open");
		type(setup, R.id.Word_2, "music");
		// PickFile must set selectMode and start FileExplorerActivity for a result. The test plays
		// both sides: it feeds the explorer a listing as if the PC had sent it, taps item 0
		// (song.mp3), and hands the explorer's result back to setup.
		click(setup, R.id.PickFile);
		assertTrue(RemoteControlActivity.selectMode);
		Intent pick = shadowOf(setup).getNextStartedActivityForResult().intent;
		assertEquals(FileExplorerActivity.class.getName(), pick.getComponent().getClassName());
		FileExplorerActivity explorer = Robolectric.buildActivity(FileExplorerActivity.class, pick).setup().get();
		explorer.onMessage(new FileListCommand("C:\\music", new String[] {"song.mp3"}));
		shadowOf(Looper.getMainLooper()).idle();
		((ListView) explorer.findViewById(R.id.files)).performItemClick(null, 0, 0);
		shadowOf(setup).receiveResult(pick, shadowOf(explorer).getResultCode(), shadowOf(explorer).getResultIntent());
		type(setup, R.id.Type, "hi");
		((Spinner) setup.findViewById(R.id.Spinner)).setSelection(5);
		((SeekBar) setup.findViewById(R.id.pausebar)).setProgress(4);
		((CheckBox) setup.findViewById(R.id.ctrlcheck)).setChecked(true);
		((CheckBox) setup.findViewById(R.id.wincheck)).setChecked(true);
		shadowOf(Looper.getMainLooper()).idle();
		click(setup, R.id.confirm);

		assertEquals(1, rows.getChildCount());
		assertEquals("open", text(setup, R.id.addleft));
		// total is 2 with one row, so it stays one above the number of rows; the remove test below
		// ends at total 1 with no rows.
		assertEquals(Arrays.asList(2, "open", "music", "C:\\music", "song.mp3", "hi", "Enter", "200", true, false, false, true),
				Arrays.asList(commands.getInt("total", 0), commands.getString("VC1_Word1", null), commands.getString("VC1_Word2", null),
						commands.getString("VC1_dirA", null), commands.getString("VC1_fileA", null), commands.getString("VC1_typeA", null),
						commands.getString("VC1_keyA", null), commands.getString("VC1_pauseA", null), commands.getBoolean("VC1_ctrlA", false),
						commands.getBoolean("VC1_altA", false), commands.getBoolean("VC1_shiftA", false), commands.getBoolean("VC1_winA", false)));
	}

	@Test
	public void spokenPhraseRunsEveryMatchingRowThenTryAgainSetCommandsDismiss() throws Exception {
		app.getPreferences().edit().putBoolean("feedback_vibration", true).putString("vib_strength", "30").commit();
		// total 4 covers three rows. Rows 1 and 3 contain words of "open music now"; row 2 needs
		// "close", which is absent.
		commands.edit().putInt("total", 4)
				.putString("VC1_Word1", "open").putString("VC1_Word2", "music").putString("VC1_dirA", "C:\\music")
				.putString("VC1_fileA", "song.mp3").putString("VC1_pauseA", "600").putString("VC1_typeA", "hi")
				.putString("VC1_keyA", "Enter").putBoolean("VC1_ctrlA", true).putBoolean("VC1_shiftA", true)
				.putString("VC2_Word1", "close").putString("VC2_Word2", "music").putString("VC2_keyA", "Escape")
				.putString("VC3_Word1", "music").putString("VC3_Word2", "now").putString("VC3_keyA", "Space").commit();
		// The peer is set up before the activity starts and accepted after it. The activity
		// connects on start and fires the speech intent itself.
		try (PcPeer pc = new PcPeer()) {
			pc.select(app);
			VoiceControlActivity voice = Robolectric.buildActivity(VoiceControlActivity.class).setup().get();
			pc.accept();
			assertTrue(PcPeer.await(() -> app.connected));
			Intent listen = shadowOf(voice).getNextStartedActivityForResult().intent;
			assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listen.getAction());
			long start = System.currentTimeMillis();
			// Only "open music now" produces commands; the second result, "other", adds nothing.
			shadowOf(voice).receiveResult(listen, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
					RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("open music now", "other"))));
			// the command's pause does not hold up the screen
			assertTrue(System.currentTimeMillis() - start < 600);
			List<String> got = new ArrayList<>();
			// Waits up to 900 ms, longer than the pause, so commands sent after it still arrive.
			for (RemoteCommand c : pc.drain(900)) got.add(describe(c));
			// Row 1 sends its file, two key events with action 2, the typed characters with
			// modifier 1, its key, and the same two keys with action 1. Row 3 then sends its one
			// key.
			assertEquals(Arrays.asList("T C:\\music song.mp3", "B 29 2", "B 30 2", "C h 1", "C i 1", "B 5 3", "B 29 1", "B 30 1",
					"B 9 3"), got);
			// With vibration feedback on, vib_strength "30" must give a 300 ms vibration.
			assertEquals(300, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

			click(voice, R.id.TryAgain);
			assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(voice).getNextStartedActivityForResult().intent.getAction());
			click(voice, R.id.SetCommands);
			assertEquals(VoiceControlSetup.class.getName(), shadowOf(voice).getNextStartedActivity().getComponent().getClassName());
			click(voice, R.id.Dismiss);
			assertTrue(voice.isFinishing());
		}
	}

	@Test
	public void editorBackSavesCancelKeepsNothingClearEmptiesTheForm() {
		VoiceControlSetup setup = editRowOne();
		type(setup, R.id.Word_1, "open");
		// Back must save the edit like confirm and keep the row.
		setup.onBackPressed();
		assertEquals("open", commands.getString("VC1_Word1", null));
		assertEquals(1, ((LinearLayout) setup.findViewById(R.id.add_to_list)).getChildCount());

		((LinearLayout) setup.findViewById(R.id.add_to_list)).getChildAt(0).findViewById(R.id.Choose_Actions).performClick();
		assertEquals("open", text(setup, R.id.Word_1));
		type(setup, R.id.Word_1, "shut");
		((CheckBox) setup.findViewById(R.id.altcheck)).setChecked(true);
		// Cancel must drop both the changed word and the alt box, leaving the saved command as it
		// was.
		click(setup, R.id.cancel);
		assertEquals("open", commands.getString("VC1_Word1", null));
		assertEquals(false, commands.getBoolean("VC1_altA", false));

		((LinearLayout) setup.findViewById(R.id.add_to_list)).getChildAt(0).findViewById(R.id.Choose_Actions).performClick();
		assertEquals("open", text(setup, R.id.Word_1));
		((SeekBar) setup.findViewById(R.id.pausebar)).setProgress(3);
		((Spinner) setup.findViewById(R.id.Spinner)).setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		// Spinner index 2 must show "Down" in PressKey.
		assertEquals("Down", text(setup, R.id.PressKey));
		click(setup, R.id.clear);
		// Clear must empty every field of the form, and the pause text must go back to "0".
		assertEquals(Arrays.asList("", "", "0", "", "", "", ""), Arrays.asList(text(setup, R.id.Word_1), text(setup, R.id.Word_2),
				text(setup, R.id.pause_txt), text(setup, R.id.ChosenDir), text(setup, R.id.ChosenFile), text(setup, R.id.Type),
				text(setup, R.id.PressKey)));
	}

	@Test
	public void removeDropsTheLastRowsCommandAndStopsAtTotalOne() {
		VoiceControlSetup setup = editRowOne();
		type(setup, R.id.Word_1, "open");
		click(setup, R.id.confirm);
		// The first remove must delete the last row's saved keys as well as the row.
		click(setup, R.id.RemoveVC);
		assertEquals(null, commands.getString("VC1_Word1", null));
		// The second remove, with no rows left, must leave total at 1.
		click(setup, R.id.RemoveVC);
		assertEquals(1, commands.getInt("total", 0));
		assertEquals(0, ((LinearLayout) setup.findViewById(R.id.add_to_list)).getChildCount());
	}
}

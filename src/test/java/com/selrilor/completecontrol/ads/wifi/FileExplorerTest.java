/*
 * Robolectric tests of the PC file explorer against a connected PcPeer: they check which folder
 * requests reach the PC, how a FileListCommand answer is shown, and how select mode returns a
 * picked file to VoiceControlSetup. Requests arrive as "text " messages of the form folder|item,
 * with an empty item for a plain listing and an empty folder for the roots.
 */
package com.selrilor.completecontrol.ads.wifi;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selrilor.completecontrol.ads.wifi.activities.FileExplorerActivity;
import com.selrilor.completecontrol.ads.wifi.activities.HomeActivity;
import com.selrilor.completecontrol.ads.wifi.activities.RemoteControlActivity;
import com.selrilor.completecontrol.ads.wifi.activities.VoiceControlSetup;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;
import com.selrilor.completecontrol.net.message.FileListCommand;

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
import org.robolectric.shadows.ShadowActivity;

/** The PC file explorer: what it asks the PC for and what it shows of the answers. */
@RunWith(RobolectricTestRunner.class)
public class FileExplorerTest {
	private CompleteControl app;
	private PcPeer pc;
	private HomeActivity home;

	@Before
	public void connectFromHome() throws Exception {
		app = (CompleteControl) RuntimeEnvironment.getApplication();
		// selectMode is static, so it is reset before each test in case an earlier one left it
		// set.
		RemoteControlActivity.selectMode = false;
		pc = new PcPeer();
		pc.select(app);
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		pc.accept();
		assertTrue(PcPeer.await(() -> app.connected));
	}

	@After
	public void close() throws Exception {
		pc.close();
	}

	/** The folder requests that reached the PC since the last call. */
	private List<String> asked() throws Exception {
		List<String> texts = new ArrayList<>();
		// Keeps only messages starting with "text " and strips that prefix, so "text /home/me|"
		// becomes "/home/me|".
		for (String s : InputScreenTest.sent(pc)) if (s.startsWith("text ")) texts.add(s.substring(5));
		return texts;
	}

	private ActivityController<FileExplorerActivity> open(Intent intent) {
		// setup runs the activity through resume, so the explorer has sent its opening request by
		// the time this returns.
		return Robolectric.buildActivity(FileExplorerActivity.class, intent).setup();
	}

	/** The PC answers with a listing; waits until the screen shows it. */
	private FileExplorerActivity list(FileExplorerActivity explorer, String dir, String... items) throws Exception {
		pc.channel.send(new FileListCommand(dir, items));
		TextView line = explorer.findViewById(R.id.directory);
		ListView files = explorer.findViewById(R.id.files);
		// Waits until both the folder line and the row count match; an empty listing waits for
		// zero rows.
		assertTrue(PcPeer.await(() -> line.getText().toString().equals(dir) && files.getChildCount() == items.length));
		return explorer;
	}

	private void tapItem(FileExplorerActivity explorer, int position) {
		ListView files = explorer.findViewById(R.id.files);
		files.performItemClick(files.getChildAt(position), position, position);
	}

	private FileExplorerActivity listed() throws Exception {
		FileExplorerActivity explorer = open(new Intent(home, FileExplorerActivity.class)).get();
		// Discards the request sent on opening, so each test sees only the requests it causes.
		asked();
		return list(explorer, "/home/me", "..", "docs/", "a.txt");
	}

	@Test
	public void openingFromHomeAsksForTheSavedFolder() throws Exception {
		app.getPreferences().edit().putString("fileExplore_directory", "C:\\Users").commit();
		home.findViewById(R.id.home_explorer).performClick();
		open(shadowOf(home).getNextStartedActivity());
		// The saved folder is asked for with an empty item.
		assertEquals(asList("C:\\Users|"), asked());
	}

	@Test
	public void theServersListingFillsTheListAndTheFolderLine() throws Exception {
		ListView files = listed().findViewById(R.id.files);
		// Icons follow the name: ".." gets upone, a trailing slash gets folder, anything else gets
		// file.
		int[] icons = { R.drawable.upone, R.drawable.folder, R.drawable.file };
		for (int i = 0; i < 3; i++) {
			assertEquals(asList("..", "docs/", "a.txt").get(i),
					((TextView) files.getChildAt(i).findViewById(R.id.label)).getText().toString());
			ImageView icon = files.getChildAt(i).findViewById(R.id.icon);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void folderUpRootsAndRefreshAskForTheRightListing() throws Exception {
		FileExplorerActivity explorer = listed();
		tapItem(explorer, 1);
		tapItem(explorer, 0);
		explorer.findViewById(R.id.refresh_btn).performClick();
		explorer.findViewById(R.id.roots_btn).performClick();
		// No listing answers the taps, so the folder stays /home/me: docs/ and .. are sent
		// relative to it, refresh asks for /home/me with an empty item, and roots sends an empty
		// folder and item.
		assertEquals(asList("/home/me|docs/", "/home/me|..", "/home/me|", "|"), asked());
	}

	@Test
	public void tappingAFileAsksThePcToOpenIt() throws Exception {
		FileExplorerActivity explorer = listed();
		tapItem(explorer, 2);
		assertEquals(asList("/home/me|a.txt"), asked());
		// Opening a file on the PC leaves the explorer open.
		assertFalse(explorer.isFinishing());
	}

	@Test
	public void inSelectModeAFileReturnsToTheSetupScreen() throws Exception {
		VoiceControlSetup setup = Robolectric.buildActivity(VoiceControlSetup.class).setup().get();
		setup.findViewById(R.id.PickFile).performClick();
		// PickFile starts the explorer for a result, and that same intent is opened directly here.
		ShadowActivity.IntentForResult pick = shadowOf(setup).getNextStartedActivityForResult();
		ActivityController<FileExplorerActivity> ctl = open(pick.intent);
		FileExplorerActivity explorer = list(ctl.get(), "/home/me", "..", "docs/", "a.txt");
		assertEquals(View.VISIBLE, explorer.findViewById(R.id.select_mode).getVisibility());
		asked();
		tapItem(explorer, 1); // a folder still opens
		tapItem(explorer, 2);
		// In select mode only the folder tap reaches the PC; the file tap instead finishes with
		// RESULT_OK and FILE and DIRECTORY extras.
		assertEquals(asList("/home/me|docs/"), asked());
		assertTrue(explorer.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(explorer).getResultCode());
		Intent result = shadowOf(explorer).getResultIntent();
		assertEquals("a.txt", result.getStringExtra("FILE"));
		assertEquals("/home/me", result.getStringExtra("DIRECTORY"));
		ctl.pause();
		assertFalse(RemoteControlActivity.selectMode); // select mode lasts one visit
	}

	@Test
	public void theFolderIsRememberedAcrossVisits() throws Exception {
		ActivityController<FileExplorerActivity> first = open(new Intent(home, FileExplorerActivity.class));
		// An empty listing is enough to make /data/music the folder the next visit asks for, even
		// after the activity is destroyed.
		list(first.get(), "/data/music");
		first.pause().stop().destroy();
		asked();
		open(new Intent(home, FileExplorerActivity.class));
		assertEquals(asList("/data/music|"), asked());
	}
}

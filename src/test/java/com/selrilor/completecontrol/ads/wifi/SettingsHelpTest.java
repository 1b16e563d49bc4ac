/*
 * Robolectric tests that drive the settings and help screens through their real views. They check
 * what each control writes to the app's shared preferences and which intents the help buttons
 * start.
 */
package com.selrilor.completecontrol.ads.wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.ViewFlipper;

import com.selrilor.completecontrol.ads.wifi.activities.HelpActivity;
import com.selrilor.completecontrol.ads.wifi.activities.SettingsActivity;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsHelpTest {

	@Test
	public void barsAndBoxesSaveTheirPreferencesAndPagesFlip() {
		SharedPreferences prefs = ((CompleteControl) RuntimeEnvironment.getApplication()).getPreferences();
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		// The four arrays line up by index: bar i is set to progress[i], and saved[i] is the
		// string that must appear under keys[i]. The stored value is not always the raw progress:
		// progress 6 on the speed bar must store "7", and progress 2 on the hold bar must store
		// "400".
		int[] bars = {R.id.vib, R.id.speed, R.id.accel, R.id.hold, R.id.hold2, R.id.double_tap, R.id.repeat1, R.id.repeat2};
		String[] keys = {"vib_strength", "control_sensitivity", "control_acceleration", "control_hold_delay",
				"modkey_hold_delay", "control_double_tap", "repeat1", "repeat2"};
		String[] saved = {"3", "7", "3", "400", "600", "60", "200", "300"};
		int[] progress = {3, 6, 2, 2, 3, 3, 3, 5};
		for (int i = 0; i < bars.length; i++) {
			SeekBar bar = settings.findViewById(bars[i]);
			bar.setProgress(progress[i]);
			// No touch happens under Robolectric, so the bar's listener is called by hand; the
			// test expects the save to happen in the stop-tracking callback, not while progress
			// changes.
			shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
			assertEquals(keys[i], saved[i], prefs.getString(keys[i], null));
		}
		// Any nonzero vibration strength must also switch feedback_vibration on, and strength 0
		// must switch it off.
		assertEquals(true, prefs.getBoolean("feedback_vibration", false));
		SeekBar vib = settings.findViewById(R.id.vib);
		vib.setProgress(0);
		shadowOf(vib).getOnSeekBarChangeListener().onStopTrackingTouch(vib);
		assertEquals("0", prefs.getString("vib_strength", null));
		assertEquals(false, prefs.getBoolean("feedback_vibration", true));

		int[] boxes = {R.id.inputRotate_chkbx, R.id.skipFirst_chkbx, R.id.ttConfirm_chkbx, R.id.accel_chkbx};
		String[] flags = {"inputRotate", "skipFirst", "ttConfirm", "accel"};
		boolean[] after = {false, true, false, true};
		for (int i = 0; i < boxes.length; i++) {
			settings.findViewById(boxes[i]).performClick();
			// The default is the opposite of the expected value, so the check fails if the box
			// never wrote its key.
			assertEquals(flags[i], after[i], prefs.getBoolean(flags[i], !after[i]));
		}
		ViewFlipper pages = settings.findViewById(R.id.prefsPage);
		settings.findViewById(R.id.next_pg).performClick();
		assertEquals(1, pages.getDisplayedChild());
		settings.findViewById(R.id.prev_pg).performClick();
		assertEquals(0, pages.getDisplayedChild());
	}

	@Test
	public void helpOpensMailAndStorePages() {
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
		help.findViewById(R.id.contact).performClick();
		// Contact must wrap a mailto SENDTO intent in a chooser, so the mail intent is read back
		// from the chooser's EXTRA_INTENT.
		Intent chooser = shadowOf(help).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		help.findViewById(R.id.rate).performClick();
		assertEquals("market://details?id=com.selrilor.completecontrol.ads.wifi",
				shadowOf(help).getNextStartedActivity().getDataString());
		// Rate points at this package's store page, and buy points at the package name without
		// ".ads".
		help.findViewById(R.id.buy).performClick();
		assertEquals("market://details?id=com.selrilor.completecontrol.wifi",
				shadowOf(help).getNextStartedActivity().getDataString());
	}
}

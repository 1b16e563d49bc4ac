/*
 * Robolectric test of the connection list end to end: it reaches the list from Home's menu, adds
 * two connections through the edit screen, makes one active, edits the other and deletes the
 * active one, then checks what ConnectionManager reads back from the app's preferences. Each
 * read-back follows an lc.pause(), which the test relies on to write the list out, and resume
 * reloads it, so the pause/resume calls must stay where they are.
 */
package com.selrilor.completecontrol.ads.wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selrilor.completecontrol.ads.wifi.activities.HomeActivity;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;
import com.selrilor.completecontrol.ads.wifi.connection.ConnectionListActivity;
import com.selrilor.completecontrol.ads.wifi.connection.ConnectionManager;
import com.selrilor.completecontrol.ads.wifi.connection.ConnectionWifiEditActivity;
import com.selrilor.completecontrol.ads.wifi.connection.WifiConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConnectionsTest {

	@Test
	public void addEditSelectDeleteAreListedAndSaved() {
		CompleteControl app = (CompleteControl) RuntimeEnvironment.getApplication();
		// reached from Home's menu, the empty list shows its hint
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		shadowOf(home).clickMenuItem(0);
		ActivityController<ConnectionListActivity> lc = Robolectric.buildActivity(ConnectionListActivity.class,
				shadowOf(home).getNextStartedActivity()).setup();
		// Runs posted main-thread work so the empty-list toast has been shown before it is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Please add a Connection", ShadowToast.getTextOfLatestToast());
		ConnectionListActivity list = lc.get();
		// Added as beta then alpha with empty passwords; the assertion below expects alpha in row
		// 0, so rows are not in insertion order.
		for (String[] c : new String[][] {{"beta", "10.0.0.2", "5001", ""}, {"alpha", "10.0.0.1", "5000", ""}}) {
			list.findViewById(R.id.Add).performClick();
			edit(shadowOf(list).getNextStartedActivity(), c);
			lc.pause().resume();
		}
		ListView rows = list.getListView();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("alpha", ((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText().toString());
		// Tapping row 0 makes alpha the active connection, as its checked radio button shows.
		rows.performItemClick(rows.getChildAt(0), 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(true, ((RadioButton) rows.getChildAt(0).findViewById(R.id.use)).isChecked());
		// long press: Edit then Delete; an emptied port keeps the stored one
		rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(1), 1, 1);
		// Item 1 of the long-press dialog is Edit, applied to beta in row 1.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		edit(shadowOf(list).getNextStartedActivity(), new String[] {"gamma", "10.0.0.3", "", "secret"});
		lc.pause();
		ConnectionManager loaded = new ConnectionManager(app.getPreferences());
		assertEquals(2, loaded.getCount());
		WifiConnection g = (WifiConnection) loaded.getConnection(1);
		// Port 5001 is beta's, kept because the port field was left empty, while the password is
		// the new one.
		assertEquals("gamma 10.0.0.3 5001 secret", g.getName() + " " + g.getHost() + " " + g.getPort() + " " + g.getPassword());
		assertEquals("alpha", loaded.getActiveConnection().getName());
		lc.resume();
		rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(0), 0, 0);
		// Item 0 deletes alpha, the active row, which leaves gamma alone at index 0 and no active
		// connection.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		lc.pause();
		loaded = new ConnectionManager(app.getPreferences());
		assertEquals(1, loaded.getCount());
		assertEquals("gamma", loaded.getConnection(0).getName());
		assertEquals(null, loaded.getActiveConnection());
	}

	/**
	 * Checks the intent targets the Wi-Fi edit screen, fills name, host, port and password in that
	 * order, saves, and pauses the edit activity.
	 */
	private static void edit(Intent intent, String[] values) {
		assertEquals(ConnectionWifiEditActivity.class.getName(), intent.getComponent().getClassName());
		ActivityController<ConnectionWifiEditActivity> ec = Robolectric.buildActivity(ConnectionWifiEditActivity.class, intent).setup();
		int[] ids = {R.id.name, R.id.host, R.id.port, R.id.password};
		for (int i = 0; i < 4; i++) ((EditText) ec.get().findViewById(ids[i])).setText(values[i]);
		ec.get().findViewById(R.id.save).performClick();
		ec.pause();
	}
}

/*
 * Shows the home screen. After the layout and the "Home" drawer are set up, each section tile gets
 * its own click listener and the lock toggle gets the fullscreen listener. An options menu offers
 * Connection, Help and Exit, handled by item id.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.selrilor.completecontrol.ads.wifi.R;
import com.selrilor.completecontrol.ads.wifi.connection.ConnectionListActivity;

@SuppressLint({ "ClickableViewAccessibility", "InlinedApi" })
public class HomeActivity extends RemoteControlActivity {

	private LinearLayout voiceLayout;
    private LinearLayout htpcLayout;
    private LinearLayout inputLayout;
	private LinearLayout explorerLayout;
	private LinearLayout diyLayout;
	private LinearLayout prefsLayout;
	ToggleButton lockToggle;

	// While drawer.isDrawerOpen(Gravity.LEFT) is true, back only closes the drawer. Otherwise it ends the
	// connection and sets auto-connect for next time, then calls showAdIfDue(true), then finishes.
	@Override
	public void onBackPressed() {
		if (drawer.isDrawerOpen(Gravity.LEFT)){
			drawer.closeDrawer(Gravity.LEFT);
		}
		else{
			cancelConnection();
            controller.autoConnect = true;
            controller.showAdIfDue(true);
            finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.home);

		setupDrawer("Home");

		lockToggle = (ToggleButton) findViewById(R.id.lockscreen);
		lockToggle.setOnClickListener(new HomeFullscreenClick(this));
	   
        htpcLayout = (LinearLayout) findViewById(R.id.home_htpc);
        htpcLayout.setOnClickListener(new HomeHtpcRemoteClickListener(this));
        
        inputLayout = (LinearLayout) findViewById(R.id.home_input);
        inputLayout.setOnClickListener(new HomeInputClickListener(this));

        diyLayout =  (LinearLayout) findViewById(R.id.home_diy);
        diyLayout.setOnClickListener(new HomeButtonRemoteClickListener(this));
      
        explorerLayout =  (LinearLayout) findViewById(R.id.home_explorer);
        explorerLayout.setOnClickListener(new HomeFileExplorerClickListener(this));
       
        prefsLayout =  (LinearLayout) findViewById(R.id.home_prefs);
        prefsLayout.setOnClickListener(new HomeSettingsClickListener(this));

        voiceLayout = (LinearLayout) findViewById(R.id.home_voice);
        voiceLayout.setOnClickListener(new HomeVoiceControlClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		  // Item ids 0, 1 and 2 are the cases matched in onOptionsItemSelected, so renumbering one
		  // means changing both.
		  menu.add(0, 0, 0, "Connection");
		  menu.add(0, 1, 0, "Help");
		  menu.add(0, 2, 0, "Exit");
		  return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		  Intent intent;
		  // Connection and Exit both finish this screen and cancel the connection, while Help
		  // opens on top and leaves Home in place. Any id, including one that matches no case,
		  // returns true.
		  switch (item.getItemId()) {
		    case 0:
		    	intent = new Intent(this, ConnectionListActivity.class);
		    	startActivity(intent);
		    	// finish() only marks the activity to close, so cancelConnection on the next line
		    	// still runs.
		    	finish();
		    	cancelConnection();
			    break;
		    case 1:
		        intent = new Intent(this, HelpActivity.class);
		        startActivity(intent);
		    	break;
		    case 2:
		    	finish();
		    	cancelConnection();
		    	break;
		  }
		  return true;
	}
	
}

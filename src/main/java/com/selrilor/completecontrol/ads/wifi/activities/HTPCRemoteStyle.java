/*
 * Lets the user pick one of four remotes, A to D, and edit that remote's button colors, all kept
 * in the "HTPC_REMOTE_MAP" preferences. onCreate finds the views and binds the style buttons and
 * the selection listeners. onResume then runs loadState, which restores the checkbox, the four
 * selection flags and the labels, and loads the colors of the selected remote. Colors are keyed by
 * the remote prefix plus a suffix, so remote "RB" stores its background under "RBBGColor". Back
 * returns to HTPCRemoteActivity.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;

import com.selrilor.completecontrol.ads.wifi.R;
import com.selrilor.completecontrol.ads.wifi.views.ColorPickerDialog;

public class HTPCRemoteStyle extends RemoteControlActivity {

    /**
     * Handle to "HTPC_REMOTE_MAP", set in onCreate, so saveBooleanPreference, loadColors and
     * loadState work only after onCreate has run.
     */
    private SharedPreferences prefs;
    private CheckedTextView remoteA;
    private CheckedTextView remoteB;
    private CheckedTextView remoteC;
    private CheckedTextView remoteD;
    CheckBox styleEnabled;

    Button upButton;
    Button downButton;
    Button dpadUpButton;
    Button dpadDownButton;
    Button backgroundButton;
    
    View iconButton;
    View dpadIconButton;
    
    /**
     * Colors of the selected remote as packed ARGB ints; loadColors reads them and applyColors
     * paints them onto the style buttons.
     */
    int bgColor;
    int iconColor;
    int upColor;
    int downColor;
    int dpadUpColor;
    int dpadDownColor;
    int dpadIconColor;
    
    static int defaultColor;
    
    /**
     * Prefix of the selected remote, "RA" to "RD", used as the start of each color key; it stays
     * null until loadState or applyRemoteState sets it.
     */
    String selectedRemote; 

    /**
     * Opens a color dialog that starts at defaultColor; the key and the tapped view go to a
     * StyleColorPickerListener for this one choice.
     */
    void showColorPicker(View view, String key){
    	ColorPickerDialog picker = new ColorPickerDialog(this, defaultColor, new StyleColorPickerListener(this, key, view));
        picker.show();	
    }
    
    
    /**
     * Reopens the same "HTPC_REMOTE_MAP" file that prefs points to, so ints written here are the
     * ones loadColors reads; commit writes synchronously.
     */
    void saveIntPreference(String key, int value) {
        SharedPreferences settings = getSharedPreferences("HTPC_REMOTE_MAP", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Saves all four selection flags with one commit each, checks the matching views, then loads
     * that remote's colors; selectedRemote changes only after loadColors returns.
     */
    final void applyRemoteState(String remoteName, Boolean a, Boolean b, Boolean c, Boolean d){
    	saveBooleanPreference("R_A", a);
    	saveBooleanPreference("R_B", b);
    	saveBooleanPreference("R_C", c);
    	saveBooleanPreference("R_D", d);
    	remoteA.setChecked(a);
        remoteB.setChecked(b);
        remoteC.setChecked(c);
        remoteD.setChecked(d);
        loadColors(remoteName);
        selectedRemote = remoteName;
    }
    
    void saveBooleanPreference(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Each missing key falls back to its own default; for remote "RC" the keys read are
     * "RCBGColor" through "RCDpadIconColor". The style buttons must already be bound, because
     * applyColors paints them before bindStyleButtons runs again.
     */
    final void loadColors(String remote){
    	bgColor = prefs.getInt(remote + "BGColor", -11776948);
    	iconColor = prefs.getInt(remote + "IconColor", Color.WHITE);
    	upColor = prefs.getInt(remote + "UpColor", Color.BLACK);
    	downColor = prefs.getInt(remote + "DownColor", -10938147);
    	dpadUpColor = prefs.getInt(remote + "DpadUpColor", -16514017);
    	dpadDownColor = prefs.getInt(remote + "DpadDownColor", -15574015);
    	dpadIconColor = prefs.getInt(remote + "DpadIconColor", Color.WHITE);
    	
    	applyColors();
        bindStyleButtons();      	
    }
    
    /**
     * Finds the seven style buttons and attaches a new click listener to each, replacing any
     * earlier one; the casts to Button mean these ids must be Buttons in the layout.
     */
    private void bindStyleButtons(){
        iconButton = (Button) findViewById(R.id.RAIcon); 
        iconButton.setOnClickListener(new StyleIconColorClick(this));
        backgroundButton = (Button) findViewById(R.id.PRBackground); 
        backgroundButton.setOnClickListener(new StyleBgColorClick(this));
        upButton = (Button) findViewById(R.id.PRUp); 
        upButton.setOnClickListener(new StyleUpColorClick(this));
        downButton = (Button) findViewById(R.id.PRDown); 
        downButton.setOnClickListener(new StyleDownColorClick(this));
        dpadUpButton = (Button) findViewById(R.id.RADpadUp); 
        dpadUpButton.setOnClickListener(new StyleDpadUpColorClick(this));
        dpadDownButton = (Button) findViewById(R.id.RADpadDown); 
        dpadDownButton.setOnClickListener(new StyleDpadDownColorClick(this));
        dpadIconButton = (Button) findViewById(R.id.RADpadIcon); 
        dpadIconButton.setOnClickListener(new StyleDpadIconColorClick(this));
    }
    
    private void applyColors(){
    	iconButton.setBackgroundColor(iconColor);
    	backgroundButton.setBackgroundColor(bgColor);
    	upButton.setBackgroundColor(upColor);
    	downButton.setBackgroundColor(downColor);
    	dpadUpButton.setBackgroundColor(dpadUpColor);
    	dpadDownButton.setBackgroundColor(dpadDownColor);
    	dpadIconButton.setBackgroundColor(dpadIconColor);
    }
    
    /**
     * When several flags are true, later checks win: with A and C both set, colors load twice and
     * "RC" ends up selected. With none true, selectedRemote and the colors keep their earlier
     * values. With no saved flags only R_A defaults to true, so A is selected.
     */
    private void loadState(){
		styleEnabled.setChecked(prefs.getBoolean("Style_on", false));
		remoteA.setChecked(prefs.getBoolean("R_A", true));
		remoteB.setChecked(prefs.getBoolean("R_B", false));
		remoteC.setChecked(prefs.getBoolean("R_C", false));
		remoteD.setChecked(prefs.getBoolean("R_D", false));

        remoteA.setText(prefs.getString("RAlabel", "A"));
        remoteB.setText(prefs.getString("RBlabel", "B"));
        remoteC.setText(prefs.getString("RClabel", "C"));
        remoteD.setText(prefs.getString("RDlabel", "D"));

		if (remoteA.isChecked()){
        	selectedRemote = "RA";
        	loadColors("RA");
    	}
    	if (remoteB.isChecked()){
    		selectedRemote = "RB";
        	loadColors("RB");
    	}
    	if (remoteC.isChecked()){
    		selectedRemote = "RC";
        	loadColors("RC");
    	}
    	if (remoteD.isChecked()){
    		selectedRemote = "RD";
        	loadColors("RD");
    	}
    }
    
    @Override
    public void onBackPressed() {
    	// CLEAR_TOP brings back an existing HTPCRemoteActivity and removes the activities above it
    	// rather than stacking a new copy; this screen then finishes.
    	Intent i = new Intent(HTPCRemoteStyle.this, HTPCRemoteActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.htpc_remote_style);
        
        prefs = getSharedPreferences("HTPC_REMOTE_MAP", MODE_PRIVATE);
        remoteA = (CheckedTextView) findViewById(R.id.Remote_A);
        remoteB = (CheckedTextView) findViewById(R.id.Remote_B);
        remoteC = (CheckedTextView) findViewById(R.id.Remote_C);
        remoteD = (CheckedTextView) findViewById(R.id.Remote_D);
        styleEnabled = (CheckBox) findViewById(R.id.enableStyle);
        
        // Must run before onResume reaches loadColors, because applyColors paints these button
        // fields and would fail on null views.
        bindStyleButtons();

        styleEnabled.setOnClickListener(new StyleToggleClick(this));
        remoteA.setOnClickListener(new RemoteAClickListener(this));   
        remoteB.setOnClickListener(new StyleSelectBClick(this));   
        remoteC.setOnClickListener(new StyleSelectCClick(this));   
        remoteD.setOnClickListener(new StyleSelectDClick(this));   
    }
    
	@Override
	protected void onResume() {
		super.onResume();
		loadState();
	}
    
}

/*
 * Shows the settings pages and keeps them in step with the string values in "MY_SHARED_PREF".
 * onCreate finds the seek bars, texts and checkboxes, then loadPreferences reads every value and
 * fills the texts and checkboxes. Each seek bar is then moved to a position derived from its
 * stored value before its listener is attached, and the checkboxes and page buttons get their
 * listeners. Numeric settings are stored as strings, so each use parses them with
 * Integer.parseInt.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.selrilor.completecontrol.ads.wifi.R;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;

public class SettingsActivity extends RemoteControlActivity {

	private SeekBar repeat1Seek;
	private SeekBar repeat2Seek;
	private SeekBar doubleTapSeek;
	private SeekBar vibSeek;
	CheckBox inputRotateCheck;
	CheckBox skipFirstCheck;
	CheckBox accelCheck;
	private SeekBar speedSeek;
	private SeekBar accelSeek;
	private SeekBar holdSeek;
	private SeekBar hold2Seek;
	private Button nextPageButton;
	private Button prevPageButton;

	private String doubleTapValue;
	private String vibStrength;
	private String sensitivity;
	private String acceleration;
	private String holdDelay;
	private String modkeyHoldDelay;
	private String repeat1Value;
	private String repeat2Value;
	
	public boolean changed = false;

	CheckBox ttConfirmCheck;
	ViewFlipper prefsPages;

	TextView vibOffText;
	TextView vibText;
	TextView speedText;
	TextView accelText;
	TextView holdText;
	TextView hold2Text;
	TextView doubleTapText;
	TextView repeat1Text;
	TextView repeat2Text;
	
	private CompleteControl app;
	
	/**
	 * Shows "Off" for any value below 1 and otherwise the string as stored: "0" shows Off and
	 * "400" shows 400. A non-numeric string makes parseInt throw NumberFormatException.
	 */
	private void showValue(String strValue, TextView disp){
		int value = Integer.parseInt(strValue);
		if (value < 1)
			disp.setText("Off");
		else
			disp.setText(strValue);
	}

    /**
     * Stores each setting as a string in "MY_SHARED_PREF"; commit writes synchronously before
     * returning.
     */
    void savePreference(String key, String value) {
        SharedPreferences settings = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

	

	/**
	 * Writes into the text views and checkboxes, so it must run after onCreate has found them.
	 * Missing keys take the defaults given here, such as a hold delay of "1000" and repeat delays
	 * of "400" and "200".
	 */
	private void loadPreferences() {
		SharedPreferences settings = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
		vibStrength = settings.getString("vib_strength", "0");
		sensitivity = settings.getString("control_sensitivity", "5");
		acceleration = settings.getString("control_acceleration", "5");
		holdDelay = settings.getString("control_hold_delay", "1000");
		modkeyHoldDelay = settings.getString("modkey_hold_delay", "1000");
		doubleTapValue = settings.getString("control_double_tap", "100");
		repeat1Value = settings.getString("repeat1", "400");
		repeat2Value = settings.getString("repeat2", "200");
		inputRotateCheck.setChecked(settings.getBoolean("inputRotate", true));
		skipFirstCheck.setChecked(settings.getBoolean("skipFirst", false));
		ttConfirmCheck.setChecked(settings.getBoolean("ttConfirm", true));
		accelCheck.setChecked(settings.getBoolean("accel", false));
		vibText.setText(vibStrength);
		speedText.setText(sensitivity);
		accelText.setText(acceleration);
		repeat1Text.setText(repeat1Value);
		repeat2Text.setText(repeat2Value);
		// Overwrites the plain vibration text set above, so a strength of 0 reads Off.
		showValue(vibStrength,vibText);
		showValue(doubleTapValue, doubleTapText);
		showValue(holdDelay, holdText);
		showValue(modkeyHoldDelay, hold2Text);
	}
	  
	  @Override
	  public void onCreate(Bundle savedInstanceState){
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.prefs);
	    // The cast requires the app's Application class to be CompleteControl; otherwise it throws
	    // ClassCastException.
	    app = (CompleteControl) getApplication();
	    app.getPreferences();

	    prefsPages = (ViewFlipper) findViewById(R.id.prefsPage);

	    vibSeek = (SeekBar) findViewById(R.id.vib);
	    speedSeek = (SeekBar) findViewById(R.id.speed);
	    accelSeek = (SeekBar) findViewById(R.id.accel);
	    holdSeek = (SeekBar) findViewById(R.id.hold);
	    hold2Seek = (SeekBar) findViewById(R.id.hold2);
	    doubleTapSeek = (SeekBar) findViewById(R.id.double_tap);
	    repeat1Seek = (SeekBar) findViewById(R.id.repeat1);
	    repeat2Seek = (SeekBar) findViewById(R.id.repeat2);
	 
	    vibOffText = (TextView) findViewById(R.id.viboff);
	    vibText = (TextView) findViewById(R.id.vib_txt);
	    speedText = (TextView) findViewById(R.id.speed_txt);
	    accelText = (TextView) findViewById(R.id.accel_txt);
	    holdText = (TextView) findViewById(R.id.hold_txt);
	    hold2Text = (TextView) findViewById(R.id.hold2_txt);
	    doubleTapText = (TextView) findViewById(R.id.double_tap_txt);
	    repeat1Text = (TextView) findViewById(R.id.repeat1_txt);
	    repeat2Text = (TextView) findViewById(R.id.repeat2_txt);

	    inputRotateCheck = (CheckBox) findViewById(R.id.inputRotate_chkbx);
	    skipFirstCheck = (CheckBox) findViewById(R.id.skipFirst_chkbx);
	    ttConfirmCheck = (CheckBox) findViewById(R.id.ttConfirm_chkbx);
	    accelCheck = (CheckBox) findViewById(R.id.accel_chkbx);
	    
	    loadPreferences();
	    // Each bar gets its progress before its listener is attached, so these first setProgress
	    // calls reach none of the listeners set here.
	    vibSeek.setProgress(Integer.parseInt(vibStrength));
	    vibSeek.setOnSeekBarChangeListener(new SettingsVibrationSeekListener(this));
	    
	    // Sensitivity and acceleration are stored 1-based while the bars are 0-based, so a stored
	    // 5 becomes progress 4.
	    speedSeek.setProgress(Integer.parseInt(sensitivity) - 1);
	    speedSeek.setOnSeekBarChangeListener(new SettingsSensitivitySeekListener(this));
	    
	    accelSeek.setProgress(Integer.parseInt(acceleration) - 1);
	    accelSeek.setOnSeekBarChangeListener(new SettingsAccelerationSeekListener(this));
	    
	    // Integer division turns milliseconds into steps: double tap 100/20 = 5, hold 1000/200 =
	    // 5, and 1100 would also give 5.
	    doubleTapSeek.setProgress(Integer.parseInt(doubleTapValue) / 20);
	    doubleTapSeek.setOnSeekBarChangeListener(new SettingsDoubleTapSeekListener(this));
	    
	    holdSeek.setProgress(Integer.parseInt(holdDelay) / 200);
	    holdSeek.setOnSeekBarChangeListener(new SettingsHoldDelaySeekListener(this));
	    
	    hold2Seek.setProgress(Integer.parseInt(modkeyHoldDelay) / 200);
	    hold2Seek.setOnSeekBarChangeListener(new SettingsModkeyHoldDelaySeekListener(this));
	    
	    // Repeat delays map as (value minus 1) / 50, so the default 400 gives 399/50 = 7 and 200
	    // gives 199/50 = 3.
	    repeat1Seek.setProgress((Integer.parseInt(repeat1Value) - 1 ) / 50 );
	    repeat1Seek.setOnSeekBarChangeListener(new SettingsRepeat1SeekListener(this));
	    
	    int r2 = Integer.parseInt(repeat2Value);
	    repeat2Seek.setProgress( (r2 - 1 ) / 50 );
	    repeat2Seek.setOnSeekBarChangeListener(new SettingsRepeat2SeekListener(this));
	    
	    inputRotateCheck.setOnClickListener(new SettingsInputRotateClickListener(this));
	    skipFirstCheck.setOnClickListener(new SettingsSkipFirstClickListener(this));
	    ttConfirmCheck.setOnClickListener(new SettingsTtConfirmClickListener(this));
	    accelCheck.setOnClickListener(new SettingsAccelClickListener(this));
	    
	    // The page buttons get their own listeners, each given this activity, through which
	    // prefsPages can be reached.
	    nextPageButton = (Button) findViewById(R.id.next_pg);
	    nextPageButton.setOnClickListener(new SettingsShowPageClickListener(this));

	    
	    prevPageButton = (Button) findViewById(R.id.prev_pg);
	    prevPageButton.setOnClickListener(new SettingsHidePageClickListener(this));

	    
       }
}

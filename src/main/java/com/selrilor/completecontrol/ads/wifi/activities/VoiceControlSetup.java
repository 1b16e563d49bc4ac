/*
 * Lets the user edit the voice commands kept in the VOICE_COMMANDS_MAP preferences, the same store
 * the voice control screen reads. A list shows one row per slot from 1 to total - 1 with that
 * slot's two words, and the flipper switches to its second panel to edit one command. loadCommand
 * records the preference keys of the chosen slot in fields and fills the editor from them.
 * saveCheckboxes then writes back under those same keys, so loadCommand has to run first. The
 * click, seek and dialog listeners are separate classes that are each given this activity.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.selrilor.completecontrol.ads.wifi.R;

public class VoiceControlSetup extends RemoteControlActivity {

	/**
	 * Each slot n uses keys such as VC<n>_Word1, VC<n>_fileA and VC<n>_ctrlA, and "total" holds
	 * one more than the number of slots.
	 */
	SharedPreferences preferences;
	LinearLayout rowContainer;
	EditText typeEdit, word1Edit, word2Edit;
	TextView fileView, pressView, dirView, pauseView;
	private TextView addLeftView, addRightView;
	ViewFlipper flipper;
	private Button addButton, removeButton, confirmButton, cancelButton, pickFileButton, clearButton;
	Spinner keySpinner;
	SeekBar pauseBar;
	/**
	 * Loop counter for loadRows; after a run it equals totalCommands when that is at least 1.
	 */
	private int rowIndex;
	private boolean ctrlChecked, altChecked, winChecked, shiftChecked;
	CheckBox ctrlCheck, altCheck, shiftCheck, winCheck;
	int totalCommands;
	String typeKey, pressKey;
	private String ctrlKey, altKey, shiftKey, winKey;
	String word1Key, word2Key, dirKey, fileKey, pauseKey, newType, newPress, newPause, newWord2, newWord1,
	ctrlDefault, altDefault,
	word1Value, word2Value, dirValue, fileValue, pauseValue, typeValue, pressValue, file, directory;
	/**
	 * Pause in milliseconds, parsed from the string stored under pauseKey.
	 */
	private long pauseDelay;

	// Used by the listener classes to reach the private save helpers
	static void putInt(VoiceControlSetup setup, String key, int value) {
		setup.saveInt(key, value);
	}

	static void putString(VoiceControlSetup setup, String key, String value) {
		setup.saveString(key, value);
	}

	/**
	 * Each save helper opens its own editor and commits synchronously, so the value is written
	 * before the call returns; several calls in a row make several separate writes.
	 */
	private void saveInt(String key, int value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	private void saveBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	private void saveString(String key, String value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	/**
	 * The dialog lists a single item, Clear, and what choosing it does is handled by
	 * VoiceControlConfirmDialogListener.
	 */
	final void showClearDialog(){
		// Strings to show in the dialog
		CharSequence[] items = {"Clear"};
		// Creating and Building the Dialog 
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setItems(items, new VoiceControlConfirmDialogListener(this));
		builder.show();
	}

	/**
	 * The parameters are preference key names, not values. They are kept in the key fields so
	 * later saves go to the same slot. Each value is then read with an empty, "0" or false default
	 * and copied into the editor widgets.
	 */
	final void loadCommand(String pWord1, String pWord2, String pDir, String pFile, String pPause, String pCtrl, String pAlt, String pShift, String pWin, String pType, String pPress) {
		word1Key = pWord1;
		word2Key = pWord2;
		dirKey = pDir;
		fileKey = pFile;
		pauseKey = pPause;
		
		typeKey = pType;
		pressKey = pPress;

		ctrlKey = pCtrl;
		altKey = pAlt;
		shiftKey = pShift;
		winKey = pWin;
		
		word1Value = preferences.getString(word1Key, "");
		word2Value = preferences.getString(word2Key, "");
		dirValue = preferences.getString(dirKey, "");
		fileValue = preferences.getString(fileKey, "");
		pauseValue = preferences.getString(pauseKey, "0");

		typeValue = preferences.getString(typeKey, "");
		pressValue = preferences.getString(pressKey, "");

		// The pause is stored as a string, and text that is not a whole number makes parseLong
		// throw.
		pauseDelay = Long.parseLong(preferences.getString(pauseKey, "0"));
		
		ctrlChecked = preferences.getBoolean(ctrlKey, false);
		altChecked = preferences.getBoolean(altKey, false);
		shiftChecked = preferences.getBoolean(shiftKey, false);
		winChecked = preferences.getBoolean(winKey, false);


		ctrlCheck.setChecked(ctrlChecked);
		altCheck.setChecked(altChecked);
		shiftCheck.setChecked(shiftChecked);
		winCheck.setChecked(winChecked);

		word1Edit.setText(word1Value);
		word2Edit.setText(word2Value);
		dirView.setText(dirValue);
		fileView.setText(fileValue);
		pauseView.setText(pauseValue);
		// The cast applies before the division, and each bar step is 50 ms: a stored "500" gives
		// progress 10.
		pauseBar.setProgress((int) pauseDelay / 50);
		typeEdit.setText(typeValue);
		pressView.setText(pressValue);
		// The key spinner always restarts at its first entry, and the stored key appears only in
		// pressView.
		keySpinner.setSelection(0);
		// Child 1 is the editor panel, the same index onBackPressed checks.
		flipper.setDisplayedChild(1);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 carries a picked file. Here the file and directory are only stored in
		// fields and shown, not written to preferences.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				file = data.getStringExtra("FILE");
				directory = data.getStringExtra("DIRECTORY");

				dirView.setText(directory);
				fileView.setText(file);
				
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back from the editor clicks confirm, running its SaveSettingsListener as if it were
		// tapped, instead of leaving; back from the list closes the screen.
		if (flipper.getDisplayedChild() == 1) {
			confirmButton.performClick();
		} else {
			this.finish();
		}
	}


	/**
	 * Writes each checkbox under the modifier keys set by the most recent loadCommand, so a
	 * command has to be loaded first.
	 */
	final void saveCheckboxes() {
		if (ctrlCheck.isChecked()) {
			saveBoolean(ctrlKey, true);
		} else {
			saveBoolean(ctrlKey, false);
		}
		if (altCheck.isChecked()) {
			saveBoolean(altKey, true);
		} else {
			saveBoolean(altKey, false);
		}
		if (shiftCheck.isChecked()) {
			saveBoolean(shiftKey, true);
		} else {
			saveBoolean(shiftKey, false);
		}
		if (winCheck.isChecked()) {
			saveBoolean(winKey, true);
		} else {
			saveBoolean(winKey, false);
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.voicecontrolsetup);
		preferences = getSharedPreferences("VOICE_COMMANDS_MAP", MODE_PRIVATE);
		
		flipper = (ViewFlipper) findViewById(R.id.Voice_Control_Flipper);
		// The action widgets are looked up inside the common_diag view rather than in the whole
		// layout.
		View common_diag = findViewById(R.id.common_diag);
		
		fileView = (TextView) common_diag.findViewById(R.id.ChosenFile);
		typeEdit = (EditText) common_diag.findViewById(R.id.Type);
		pressView = (TextView) common_diag.findViewById(R.id.PressKey);
		dirView = (TextView) common_diag.findViewById(R.id.ChosenDir);
		pauseView = (TextView) common_diag.findViewById(R.id.pause_txt);
		pauseBar = (SeekBar) common_diag.findViewById(R.id.pausebar);
		ctrlCheck = (CheckBox) common_diag.findViewById(R.id.ctrlcheck);
		altCheck = (CheckBox) common_diag.findViewById(R.id.altcheck);
		shiftCheck = (CheckBox) common_diag.findViewById(R.id.shiftcheck);
		winCheck = (CheckBox) common_diag.findViewById(R.id.wincheck);
		
		rowContainer = (LinearLayout) findViewById(R.id.add_to_list);
		word1Edit = (EditText) findViewById(R.id.Word_1);
		word2Edit = (EditText) findViewById(R.id.Word_2);
		addButton = (Button) findViewById(R.id.AddVC);
		addButton.setOnClickListener(new VoiceControlAddRowClickListener(this));
		removeButton = (Button) findViewById(R.id.RemoveVC);
		removeButton.setOnClickListener(new VoiceControlDeleteRowClickListener(this));
		keySpinner = (Spinner) findViewById(R.id.Spinner);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.special_keys, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		keySpinner.setAdapter(adapter);
		keySpinner.setOnItemSelectedListener(new VoiceControlSpinnerListener(this));
		pauseBar.setOnSeekBarChangeListener(new VoiceControlPauseSeekListener(this));
		pressView = (TextView) findViewById(R.id.PressKey);
		pressView.setOnClickListener(new VoiceControlSpinnerClickListener(this));
		

		pickFileButton = (Button) findViewById(R.id.PickFile);
		pickFileButton.setOnClickListener(new VoiceControlFileSelectClickListener(this));
		pickFileButton.setOnLongClickListener(new VoiceControlLongClickListener(this));
		confirmButton = (Button) findViewById(R.id.confirm);
		confirmButton.setOnClickListener(new SaveSettingsListener(this));
		cancelButton = (Button) findViewById(R.id.cancel);
		cancelButton.setOnClickListener(new ResetSettingsListener(this));
		clearButton = (Button) findViewById(R.id.clear);
		clearButton.setOnClickListener(new VoiceControlResetClickListener(this));
		
	}

final void loadRows(){
	// A default total of 1 gives an empty list.
	totalCommands = preferences.getInt("total", 1);
	// Clearing first keeps a repeated load, which happens on every resume, from doubling the rows.
	rowContainer.removeAllViews();
	for (rowIndex = 1; rowIndex < totalCommands; rowIndex++) {
		// A per-row copy of the index. The rowIndex field keeps changing, so each edit listener
		// gets its own slot number through this string.
		final String row = Integer.toString(rowIndex);
		String word1Key = "VC" + rowIndex + "_Word1";
		String word2Key = "VC" + rowIndex + "_Word2";

		String rowWord1 = preferences.getString(word1Key, "");
		String rowWord2 = preferences.getString(word2Key, "");

		// Inflated with attachToRoot set to false and then added explicitly, so the row still gets
		// the container's layout params.
		View mInflatedView = getLayoutInflater().inflate(R.layout.add_row,
				rowContainer, false);
		rowContainer.addView(mInflatedView);
		addLeftView = (TextView) mInflatedView.findViewById(R.id.addleft);
		addRightView = (TextView) mInflatedView.findViewById(R.id.addright);
		addLeftView.setText(rowWord1);
		addRightView.setText(rowWord2);
		Button seeActions = (Button) mInflatedView
				.findViewById(R.id.Choose_Actions);
		seeActions.setOnClickListener(new VoiceControlEditRowClickListener(this, row));
	}
}
	
	@Override
	protected void onResume(){
		super.onResume();
		
		// Rebuilds the list on every resume so that words saved while away from the list show up.
		loadRows();
	}
}

/*
 * Lets the user edit the buttons of six preset remotes, A to F, whose settings live as entries in
 * the SharedPreferences object prefs2. onCreate binds the views and listeners, and each onResume
 * calls restoreState. restoreState reads which presets are checked and runs loadPreset for them,
 * which sets the grid for that preset and starts a ButtonPictureLoader. loadButtonSettings records
 * the twelve preference keys of one button and fills the edit form shown as flipper child 1.
 * saveCheckStates and the edit listeners write back under those recorded keys, so a button must be
 * loaded before its form is saved.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.selrilor.completecontrol.ads.wifi.R;

public class ButtonRemoteSetup extends ButtonsRemoteActivity {

	/**
	 * Keeps all twelve keys in fields so later saves write to the same button, reads each value
	 * from prefs2, copies them into the form widgets, and then switches the flipper to the edit
	 * form.
	 */
	final void loadButtonSettings(String repeatKey, String dirKey, String fileKey, String pauseKey,
								  String ctrlKey, String altKey, String shiftKey, String winKey,
								  String typeKey, String keyKey, String labelKey, String imageKey) {
		loadingPanel.setVisibility(View.GONE);
		this.labelKey = labelKey;
		this.imageKey = imageKey;
		this.dirKey = dirKey;
		this.fileKey = fileKey;
		this.pauseKey = pauseKey;
		this.typeKey = typeKey;
		this.keyKey = keyKey;
		this.repeatKey = repeatKey;
		this.ctrlKey = ctrlKey;
		this.altKey = altKey;
		this.shiftKey = shiftKey;
		this.winKey = winKey;

		// Missing text entries load as empty strings, except the pause, which defaults to "0".
		labelValue = prefs2.getString(labelKey, "");
		dirValue = prefs2.getString(dirKey, "");
		fileValue = prefs2.getString(fileKey, "");
		pauseValue = prefs2.getString(pauseKey, "0");
        typeValue = prefs2.getString(typeKey, "");
		keyValue = prefs2.getString(keyKey, "");
		// The pause is read twice, once as text for pauseView and once as a number for the seek
		// bar; stored text that is not a whole number makes Long.parseLong throw
		// NumberFormatException.
		pauseDelay = Long.parseLong(prefs2.getString(pauseKey, "0"));
		repeat = prefs2.getBoolean(repeatKey, false);
		ctrl = prefs2.getBoolean(ctrlKey, false);
		alt = prefs2.getBoolean(altKey, false);
		shift = prefs2.getBoolean(shiftKey, false);
		win = prefs2.getBoolean(winKey, false);

		// The loading panel is shown only while an image is decoded; when the image section is off
		// it stays hidden from the first line.
		if (imageSectionEnabled) {
			loadingPanel.setVisibility(View.VISIBLE);
			imagePath = prefs2.getString(imageKey, "");
			Bitmap bim = helper.decodeBitmap(imagePath);
			selectedImageView.setImageBitmap(bim);
			selectedImagePath = imagePath;
		}

		repeatCheck.setChecked(repeat);
		ctrlCheck.setChecked(ctrl);
		altCheck.setChecked(alt);
		shiftCheck.setChecked(shift);
		winCheck.setChecked(win);
		labelView.setText(labelValue);
		chosenDirView.setText(dirValue);
		chosenFileView.setText(fileValue);
		pauseView.setText(pauseValue);
		// The cast applies to pauseDelay before the division, so this is integer division: 500
		// gives 10 and 1230 gives 24.
		pauseBar.setProgress((int) pauseDelay / 50);
		typeView.setText(typeValue);
		pressKeyView.setText(keyValue);
		// The special-key spinner always goes back to its first entry rather than to a stored
		// choice.
		specialKeysSpinner.setSelection(0);
		// Child 1 is the edit form, and onBackPressed checks for it to decide between saving and
		// finishing.
		remoteFlipper.setDisplayedChild(1);

	}

	/**
	 * Switches to the preset named by key, with a to f as the new checked states of toggles A to
	 * F; a null Boolean throws when it is unboxed. While a preset is loading, this only shows a
	 * toast.
	 */
	final void applyPresets(String key, Boolean a, Boolean b,
							Boolean c, Boolean d, Boolean e, Boolean f) {

		if (loading) {
			controller.showToast("Still Loading");
		} else {
			// The page is cleared before the flags are stored and the new preset is loaded.
			clearPage();
			storeFlag("PR_A", a);
			storeFlag("PR_B", b);
			storeFlag("PR_C", c);
			storeFlag("PR_D", d);
			storeFlag("PR_E", e);
			storeFlag("PR_F", f);

			picRemA.setChecked(a);
			picRemB.setChecked(b);
			picRemC.setChecked(c);
			picRemD.setChecked(d);
			picRemE.setChecked(e);
			picRemF.setChecked(f);
			loadPreset(key);
		}

	}

	/**
	 * commit writes synchronously, so the flag is on disk before the toggles change.
	 */
	private void storeFlag(String key, boolean value) {
		SharedPreferences.Editor editor = prefs2.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * Sets loading before the picture task starts, so applyPresets rejects switches until that
	 * flag is cleared again.
	 */
	private void loadPreset(String lay) {
		loading = true;
		// Grid keys take a PR prefix, so preset "B" reads "PRBlayout_grid".
		setGridLayout("PR" + lay);
		new ButtonPictureLoader(this).execute(lay);
	}

	/**
	 * Loads one button for every checked toggle, building keys as lay plus a suffix, for example
	 * lay "X" with A checked gives "X_repeatA". If several toggles are checked, each call
	 * overwrites the fields, so the last checked one in A to F order wins.
	 */
	final void loadPresetSettings(String lay) {
		if (picRemA.isChecked()) {
			loadButtonSettings(lay + "_repeatA", lay + "_dirA", lay + "_fileA",lay + "_pauseA", lay + "_ctrlA",
                               lay + "_altA",lay + "_shiftA", lay + "_winA", lay + "_typeA", lay + "_keyA", lay + "_labelA",
                               lay + "_picA");
		}

		if (picRemB.isChecked()) {
			loadButtonSettings(lay + "_repeatB", lay + "_dirB", lay + "_fileB",
					lay + "_pauseB", lay + "_ctrlB", lay + "_altB", lay
							+ "_shiftB", lay + "_winB", lay + "_typeB", lay
							+ "_keyB", lay + "_labelB", lay + "_picB");
		}

		if (picRemC.isChecked()) {
			loadButtonSettings(lay + "_repeatC", lay + "_dirC", lay + "_fileC",
					lay + "_pauseC", lay + "_ctrlC", lay + "_altC", lay
							+ "_shiftC", lay + "_winC", lay + "_typeC", lay
							+ "_keyC", lay + "_labelC", lay + "_picC");
		}

		if (picRemD.isChecked()) {
			loadButtonSettings(lay + "_repeatD", lay + "_dirD", lay + "_fileD",
					lay + "_pauseD", lay + "_ctrlD", lay + "_altD", lay
							+ "_shiftD", lay + "_winD", lay + "_typeD", lay
							+ "_keyD", lay + "_labelD", lay + "_picD");
		}

		if (picRemE.isChecked()) {
			loadButtonSettings(lay + "_repeatE", lay + "_dirE", lay + "_fileE",
					lay + "_pauseE", lay + "_ctrlE", lay + "_altE", lay
							+ "_shiftE", lay + "_winE", lay + "_typeE", lay
							+ "_keyE", lay + "_labelE", lay + "_picE");
		}

		if (picRemF.isChecked()) {
			loadButtonSettings(lay + "_repeatF", lay + "_dirF", lay + "_fileF",
					lay + "_pauseF", lay + "_ctrlF", lay + "_altF", lay
							+ "_shiftF", lay + "_winF", lay + "_typeF", lay
							+ "_keyF", lay + "_labelF", lay + "_picF");
		}

	}

	/**
	 * A missing entry means "3x5". The first number counts columns and the second counts rows:
	 * "4x" shows the extra columns and "x6" shows the extra rows, on both pages. A value matching
	 * none of the four leaves every view as it was.
	 */
	private void setGridLayout(String lay) {
		layoutMode = prefs2.getString(lay + "layout_grid", "3x5");
		if (layoutMode.equals("3x5")) {
			pg1ExtraRow.setVisibility(View.GONE);
			pg1ExtraColumn.setVisibility(View.GONE);
			pg2ExtraRow.setVisibility(View.GONE);
			pg2ExtraColumn.setVisibility(View.GONE);
		}

		if (layoutMode.equals("4x5")) {
			pg1ExtraRow.setVisibility(View.GONE);
			pg1ExtraColumn.setVisibility(View.VISIBLE);
			pg2ExtraRow.setVisibility(View.GONE);
			pg2ExtraColumn.setVisibility(View.VISIBLE);

			// The ninth extra-column frame is hidden here and in 3x6 and shown only in 4x6; 3x5
			// leaves it unchanged.
			pg1ExtraButton9Frame.setVisibility(View.GONE);
			pg2ExtraButton9Frame.setVisibility(View.GONE);
		}

		if (layoutMode.equals("3x6")) {
			pg1ExtraRow.setVisibility(View.VISIBLE);
			pg1ExtraColumn.setVisibility(View.GONE);
			pg2ExtraRow.setVisibility(View.VISIBLE);
			pg2ExtraColumn.setVisibility(View.GONE);
			pg1ExtraButton9Frame.setVisibility(View.GONE);
			pg2ExtraButton9Frame.setVisibility(View.GONE);
		}

		if (layoutMode.equals("4x6")) {
			pg1ExtraRow.setVisibility(View.VISIBLE);
			pg1ExtraColumn.setVisibility(View.VISIBLE);
			pg2ExtraRow.setVisibility(View.VISIBLE);
			pg2ExtraColumn.setVisibility(View.VISIBLE);

			pg1ExtraButton9Frame.setVisibility(View.VISIBLE);
			pg2ExtraButton9Frame.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * The listener gets the tapped index, where 0 is "Choose Image" and 1 is "Remove Image".
	 */
	final void showImageOptions() {
		CharSequence[] items = { "Choose Image", "Remove Image" };
		AlertDialog.Builder imagesDialog = new AlertDialog.Builder(this);
		imagesDialog.setItems(items, new ImagePickDialogListener(this));
		imagesDialog.show();
	}

	/**
	 * Offers a single "Clear" item, whose index 0 goes to ClearLabelDialogListener.
	 */
	final void showClearOptions() {
		CharSequence[] items = { "Clear" };
		AlertDialog.Builder imagesDialog = new AlertDialog.Builder(this);
		imagesDialog.setItems(items, new ClearLabelDialogListener(this));
		imagesDialog.show();
	}

	/**
	 * Does the same as storeFlag: a synchronous commit of one boolean.
	 */
	private void storeBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = prefs2.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * Package-private, so listeners in this package can save single string settings.
	 */
	void storeString(String key, String value) {
		SharedPreferences.Editor editor = prefs2.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Writes the five checkbox states under the keys from the last loadButtonSettings call, so it
	 * is only meaningful after a button has been loaded.
	 */
	final void saveCheckStates() {

		if (repeatCheck.isChecked()) {
			storeBoolean(repeatKey, true);
		} else {
			storeBoolean(repeatKey, false);
		}

		if (ctrlCheck.isChecked()) {
			storeBoolean(ctrlKey, true);
		} else {
			storeBoolean(ctrlKey, false);
		}

		if (altCheck.isChecked()) {
			storeBoolean(altKey, true);
		} else {
			storeBoolean(altKey, false);
		}

		if (shiftCheck.isChecked()) {
			storeBoolean(shiftKey, true);
		} else {
			storeBoolean(shiftKey, false);
		}

		if (winCheck.isChecked()) {
			storeBoolean(winKey, true);
		} else {
			storeBoolean(winKey, false);
		}
	}

	/**
	 * Preset A defaults to checked and the others to unchecked, so a fresh install opens on A.
	 * Toggle captions come from "PRAlabel" to "PRFlabel" and fall back to the letters.
	 */
	final void restoreState() {
		picRemA.setChecked(prefs2.getBoolean("PR_A", true));
		picRemB.setChecked(prefs2.getBoolean("PR_B", false));
		picRemC.setChecked(prefs2.getBoolean("PR_C", false));
		picRemD.setChecked(prefs2.getBoolean("PR_D", false));
		picRemE.setChecked(prefs2.getBoolean("PR_E", false));
		picRemF.setChecked(prefs2.getBoolean("PR_F", false));

		picRemA.setText(prefs2.getString("PRAlabel", "A"));
		picRemB.setText(prefs2.getString("PRBlabel", "B"));
		picRemC.setText(prefs2.getString("PRClabel", "C"));
		picRemD.setText(prefs2.getString("PRDlabel", "D"));
		picRemE.setText(prefs2.getString("PRElabel", "E"));
		picRemF.setText(prefs2.getString("PRFlabel", "F"));

		// Presets A to C sit on page 0 and D to F on page 1. Each checked toggle starts its own
		// loadPreset, so several checked flags start several loads in a row.
		if (picRemA.isChecked()) {
			topPager.setCurrentPage(0,false);
			loadPreset("A");
		}
		if (picRemB.isChecked()) {
			topPager.setCurrentPage(0,false);
			loadPreset("B");
		}
		if (picRemC.isChecked()) {
			topPager.setCurrentPage(0,false);
			loadPreset("C");
		}
		if (picRemD.isChecked()) {
			topPager.setCurrentPage(1,false);
			loadPreset("D");
		}
		if (picRemE.isChecked()) {
			topPager.setCurrentPage(1,false);
			loadPreset("E");
		}
		if (picRemF.isChecked()) {
			topPager.setCurrentPage(1,false);
			loadPreset("F");
		}

	}

	/**
	 * Preference keys of the button being edited, set by loadButtonSettings.
	 */
	private String ctrlKey, altKey, shiftKey, winKey, repeatKey;
	private boolean ctrl, alt, shift, win;
	private Button confirmButton, cancelButton, pickFileButton, clearButton;
	/**
	 * The stored pause as a number; the seek bar shows it divided by 50.
	 */
	private long pauseDelay;
	private boolean repeat;
	CheckBox ctrlCheck, altCheck, shiftCheck, winCheck;
	int typePosition;

	ViewFlipper remoteFlipper;
	TextView labelView, chosenDirView, chosenFileView, typeView, pressKeyView,
			pauseView;
	String labelKey, dirKey, fileKey, keyKey, pauseKey, imageKey,typeKey;
    String fileValue,pauseValue,keyValue,typeValue,labelValue,dirValue;
	String chosenDir, chosenFile, pauseValue2, imagePath, selectedImagePath;
	SeekBar pauseBar;
	Spinner specialKeysSpinner;
	CheckBox repeatCheck;
	ImageView selectedImageView;
	View loadingPanel;

	String pickedImagePath, pendingKey, pendingLabel, pendingValue;
	/**
	 * Equals the literal 1 that the file-browser branch of onActivityResult tests.
	 */
	static int imageRequestCode = 1;
	/**
	 * choosingFile tells onActivityResult whether a result is a file pick or an image pick.
	 * loading blocks applyPresets while a preset's pictures are being fetched.
	 */
	boolean imageSectionEnabled = true, choosingFile, loading = false;
	private Bitmap pickedBitmap;

	/**
	 * Set in onResume from the stored padding plus 10.
	 */
	int picPadding;

	/**
	 * Both kinds of request use code 1, so the choosingFile flag decides how a result is read. A
	 * file pick only updates the directory and file text, while an image pick resolves the content
	 * Uri to a path and shows the decoded bitmap.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		// Check which request we're responding to
		if (choosingFile) {
			if (requestCode == 1) {
				// Make sure the request was successful
				if (resultCode == RESULT_OK) {
					chosenFile = data.getStringExtra("FILE");
					chosenDir = data.getStringExtra("DIRECTORY");
					chosenDirView.setText(chosenDir);
					chosenFileView.setText(chosenFile);
				}
			}
		} else if (requestCode == imageRequestCode && resultCode == RESULT_OK) {
			// With no Intent the image choice stays as it was.
			Uri filePath = null;
			if (data != null) {
				filePath = data.getData();
				// MediaStore.Images.Media.DATA holds the file system path, which helper.decodeBitmap
				// is given instead of the content Uri.
				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(filePath,
						filePathColumn, null, null, null);
				// A row without the path leaves the current choice as it is.
				int column = cursor.getColumnIndex(filePathColumn[0]);
				pickedImagePath = cursor.moveToFirst() && column >= 0 ? cursor.getString(column) : null;
				cursor.close();
				if (pickedImagePath != null) {
					pickedBitmap = helper.decodeBitmap(pickedImagePath);
					selectedImageView.setImageBitmap(pickedBitmap);
					selectedImagePath = pickedImagePath;
				}
			}

		}

	}

	/**
	 * On the edit form, Back acts like the confirm button, so its save listener runs; on any other
	 * child, Back closes the activity.
	 */
	@Override
	public void onBackPressed() {
		if (remoteFlipper.getDisplayedChild() == 1) {
			confirmButton.performClick();
		} else {
			this.finish();
		}
	}

	/**
	 * The state is restored on every resume, not just on create, so returning from the file or
	 * image picker also reloads the checked presets.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		buttonsMainView.setBackgroundColor(Color.parseColor("#FF0000"));
		// With no stored value the padding is 8 + 10 = 18.
		picPadding = prefs2.getInt("HpicPadding", 8) + 10;
		restoreState();
	}

	/**
	 * Binds the widgets and attaches listeners that each receive this activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		// The drawer is locked closed, so it cannot be swiped open.
		drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		remoteFlipper = (ViewFlipper) findViewById(R.id.Button_Remote_Flipper);
		selectedImageView = (ImageView) findViewById(R.id.selected);
		labelView = (TextView) findViewById(R.id.LabelText);
		repeatCheck = (CheckBox) findViewById(R.id.keyrepeatcheck);
		// The file, type, key, pause and modifier widgets are looked up inside the common_diag
		// view.
		View commView = findViewById(R.id.common_diag);
		chosenFileView = (TextView) commView.findViewById(R.id.ChosenFile);
		typeView = (EditText) commView.findViewById(R.id.Type);
		pressKeyView = (TextView) commView.findViewById(R.id.PressKey);
		chosenDirView = (TextView) commView.findViewById(R.id.ChosenDir);
		pauseView = (TextView) commView.findViewById(R.id.pause_txt);
		pauseBar = (SeekBar) commView.findViewById(R.id.pausebar);
		ctrlCheck = (CheckBox) commView.findViewById(R.id.ctrlcheck);
		altCheck = (CheckBox) commView.findViewById(R.id.altcheck);
		shiftCheck = (CheckBox) commView.findViewById(R.id.shiftcheck);
		winCheck = (CheckBox) commView.findViewById(R.id.wincheck);
		pg1ExtraRow = findViewById(R.id.pg1extraRow);
		pg1ExtraColumn = findViewById(R.id.pg1extraColumn);
		pg2ExtraRow = findViewById(R.id.pg2extraRow);
		pg2ExtraColumn = findViewById(R.id.pg2extraColumn);
		loadingPanel = findViewById(R.id.inbak);
		// Each preset toggle gets a click listener and a separate long-click listener.
		picRemA.setOnClickListener(new PresetAClickListener(this));
		picRemA.setOnLongClickListener(new PresetAClearListener(this));
		picRemB.setOnClickListener(new PresetBClickListener(this));
		picRemB.setOnLongClickListener(new PresetBClearListener(this));
		picRemC.setOnClickListener(new PresetCClickListener(this));
		picRemC.setOnLongClickListener(new PresetCClearListener(this));
		picRemD.setOnClickListener(new PresetDClickListener(this));
		picRemD.setOnLongClickListener(new PresetDClearListener(this));
		picRemE.setOnClickListener(new PresetEClickListener(this));
		picRemE.setOnLongClickListener(new PresetEClearListener(this));
		picRemF.setOnClickListener(new PresetFClickListener(this));
		picRemF.setOnLongClickListener(new PresetFClearListener(this));

		// The spinner entries come from the special_keys array resource.
		specialKeysSpinner = (Spinner) findViewById(R.id.Spinner);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.special_keys,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		specialKeysSpinner.setAdapter(adapter);
		specialKeysSpinner
				.setOnItemSelectedListener(new ButtonTypeSpinnerListener(this));

		repeatCheck.setOnClickListener(new RepeatPauseConflictClickListener(this));
		pauseBar.setOnSeekBarChangeListener(new KeyRepeatSeekBarListener(this));
		// Reassigns pressKeyView from a search of the whole layout instead of commView; the click
		// listener below goes on this result.
		pressKeyView = (TextView) findViewById(R.id.PressKey);

		pressKeyView.setOnClickListener(new TypeSpinnerOpenClickListener(this));
		pickFileButton = (Button) findViewById(R.id.PickFile);
		pickFileButton.setOnClickListener(new FileExplorerOpenClickListener(this));
		pickFileButton.setOnLongClickListener(new ButtonClearLongClickListener(this));
		selectedImageView.setOnClickListener(new ImagePickClickListener(this));
		selectedImageView.setOnLongClickListener(new ButtonResetLongClickListener(this));
		confirmButton = (Button) findViewById(R.id.confirm);
		confirmButton.setOnClickListener(new ButtonSaveClickListener(this));
		cancelButton = (Button) findViewById(R.id.cancel);
		cancelButton.setOnClickListener(new ButtonFormResetClickListener(this));
		clearButton = (Button) findViewById(R.id.clear);
		clearButton.setOnClickListener(new ButtonClearAllClickListener(this));
	}

}

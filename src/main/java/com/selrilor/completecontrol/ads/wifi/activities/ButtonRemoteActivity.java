/*
 * Turns stored preferences into a working remote screen: a preset slot, A to F, supplies colors,
 * grid layout and per-button send settings, and each button gets a touch listener that sends its
 * configured key or file. onResume reads the style flag and calls restoreChecks, which loads every
 * checked slot through loadStyle and then loadButtons. applyPreset does the same for one preset
 * after clearing the page and saving the new check states. Slot settings live under keys "PR" +
 * slot + field, and button settings under button id + "_" + field + preset, so each preset keeps
 * its own set per button. styleOn must be read before any load, because loadStyle and bindButton
 * test it.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import com.selrilor.completecontrol.ads.wifi.views.HighlightTouchListener;
import com.selrilor.completecontrol.ads.wifi.views.RepeatTouchListener;

public class ButtonRemoteActivity extends ButtonsRemoteActivity {

	/**
	 * Set only in onResume, to 10 plus the "HpicPadding" preference, so 18 when that preference is
	 * unset.
	 */
	int padding;
	/**
	 * Set true in loadButtons just before the image loader starts; nothing in this class sets it
	 * back to false.
	 */
	boolean loading;
	/**
	 * The four colors are read per preset in loadStyle only while styleOn is true; otherwise they
	 * keep their last values, which are 0 before any styled load. bindButton passes upColor and
	 * downColor to the touch listeners either way.
	 */
	private int backgroundColor;
	private int upColor;
	int textColor;
	private int downColor;

	/**
	 * Reads a slot's settings under keys "PR" + prefix + field, for example "PRAlabel" and
	 * "PRAdir" for prefix "A". It shows the label, which defaults to the prefix itself, and
	 * attaches a RemoteButtonClickListener. The six page flags are passed through unchanged. The
	 * values are captured at bind time, so a changed preference takes effect only after the next
	 * bind.
	 */
	private void bindSlot(CheckedTextView picRem, String prefix, Boolean page0PA, Boolean page1PB, Boolean page2PC,
			Boolean page3PD, Boolean page4PE, Boolean page5PF) {

		String prefLbPR = "PR" + prefix + "label";
		String label = prefs2.getString(prefLbPR, prefix);

		String prefdiPR = "PR" + prefix + "dir";
		String dir = prefs2.getString(prefdiPR, "");

		String prefflPR = "PR" + prefix + "file";
		String file = prefs2.getString(prefflPR, "");

		String prefsoPR = "PR" + prefix + "type";
		String type = prefs2.getString(prefsoPR, "");

		String prefkePR = "PR" + prefix + "key";
		String key = prefs2.getString(prefkePR, "");

		String prefpaPR = "PR" + prefix + "pause";
		// The pause is stored as a string; a stored value that is not a whole number makes
		// Long.parseLong throw NumberFormatException.
		Long pause = Long.parseLong(prefs2.getString(prefpaPR, "0"));

		String prefcoPR = "PR" + prefix + "ctrl";
		Boolean ctrl = prefs2.getBoolean(prefcoPR, false);

		String prefalPR = "PR" + prefix + "alt";
		Boolean alt = prefs2.getBoolean(prefalPR, false);

		String prefshPR = "PR" + prefix + "shift";
		Boolean shift = prefs2.getBoolean(prefshPR, false);

		String prefwiPR = "PR" + prefix + "win";
		Boolean win = prefs2.getBoolean(prefwiPR, false);

		picRem.setText(label);
		picRem.setOnClickListener(new RemoteButtonClickListener(this, picRem, prefix, //
				page0PA, page1PB, page2PC, page3PD, page4PE, page5PF, //
				dir, file, pause, ctrl, alt, shift, win, type, key));

	}

	/**
	 * Builds keys as prefix + "_" + field + preset, so "btn3" with preset "B" reads
	 * "btn3_repeatB", "btn3_dirB" and so on. It installs one touch listener, which replaces any
	 * listener set by an earlier preset.
	 */
	private void bindButton(String prefix, final ImageButton button, String prs) {

		// Without style, the button background is left as it was.
		if (styleOn) {
			button.setBackgroundColor(upColor);
		}

		String keyRepeat = prefix + "_repeat" + prs;
		Boolean repeat = prefs2.getBoolean(keyRepeat, false);

		String keyDirectoryOut = prefix + "_dir" + prs;
		String dir = prefs2.getString(keyDirectoryOut, "");

		// Next: filename
		String keyFileName = prefix + "_file" + prs;
		String file = prefs2.getString(keyFileName, "");

		String keyType = prefix + "_type" + prs;
		String type = prefs2.getString(keyType, "");

		String keyDirectLetter = prefix + "_key" + prs;
		String key = prefs2.getString(keyDirectLetter, "");

		String keyKeyPause = prefix + "_pause" + prs;
		// Same string-to-long parse as in bindSlot; a non-numeric stored pause throws here.
		Long pause = Long.parseLong(prefs2.getString(keyKeyPause, "0"));

		String keyCONTROL = prefix + "_ctrl" + prs;
		Boolean ctrl = prefs2.getBoolean(keyCONTROL, false);

		String keyAlt = prefix + "_alt" + prs;
		Boolean alt = prefs2.getBoolean(keyAlt, false);

		String keyShift = prefix + "_shift" + prs;
		Boolean shift = prefs2.getBoolean(keyShift, false);

		String keyWin = prefix + "_win" + prs;
		Boolean win = prefs2.getBoolean(keyWin, false);

		// With repeat set, RepeatTouchListener drives a KeyRepeatClickListener using the inherited
		// skipFirst flag and the two repeat delays. Otherwise HighlightTouchListener only swaps
		// downColor and upColor around a single KeySendClickListener send.
		if (repeat) {
			button.setOnTouchListener(new RepeatTouchListener(//
					false, //
					downColor, upColor, //
					skipFirst, //
					repeatDelay1, repeatDelay2, //
					new KeyRepeatClickListener(//
							this, dir, file, pause, //
							ctrl, alt, shift, win, type, key)));
		} else {
			button.setOnTouchListener(new HighlightTouchListener(//
					downColor, upColor, //
					new KeySendClickListener(//
							this, dir, file, pause, //
							ctrl, alt, shift, win, type, key)));
		}
	}

	/**
	 * Switches to preset prs. It runs clearPage, then loadStyle for colors, slot bindings and
	 * grid. It then commits the six flags to preferences and mirrors them on the slot views, so
	 * the next restoreChecks in onResume loads the same slot. Finally it binds btn1 to btn30.
	 */
	final void applyPreset(String prs, Boolean page0PA, Boolean page1PB, Boolean page2PC, Boolean page3PD,
			Boolean page4PE, Boolean page5PF) {
		clearPage();

		loadStyle(prs);

		savePref("PR_A", page0PA);
		savePref("PR_B", page1PB);
		savePref("PR_C", page2PC);
		savePref("PR_D", page3PD);
		savePref("PR_E", page4PE);
		savePref("PR_F", page5PF);
		picRemA.setChecked(page0PA);
		picRemB.setChecked(page1PB);
		picRemC.setChecked(page2PC);
		picRemD.setChecked(page3PD);
		picRemE.setChecked(page4PE);
		picRemF.setChecked(page5PF);

		loadButtons(prs);

	}

	/**
	 * commit writes synchronously, so the flag is stored before applyPreset goes on.
	 */
	private void savePref(String preferenceName, boolean check) {
		SharedPreferences.Editor editor = prefs2.edit();
		editor.putBoolean(preferenceName, check);
		editor.commit();
	}

	/**
	 * Binds the thirty fixed buttons. The extra buttons btn31 to btn48 are bound by layoutButtons,
	 * which loadStyle runs before this in both callers.
	 */
	private void loadButtons(String prs) {
		loading = true;
		// The loader gets the same preset id as the bindings below.
		new ButtonRemoteImageLoader(this).execute(prs);

		// click handlers
		bindButton("btn1", button1, prs);
		bindButton("btn2", button2, prs);
		bindButton("btn3", button3, prs);
		bindButton("btn4", button4, prs);
		bindButton("btn5", button5, prs);
		bindButton("btn6", button6, prs);
		bindButton("btn7", button7, prs);
		bindButton("btn8", button8, prs);
		bindButton("btn9", button9, prs);
		bindButton("btn10", button10, prs);
		bindButton("btn11", button11, prs);
		bindButton("btn12", button12, prs);
		bindButton("btn13", button13, prs);
		bindButton("btn14", button14, prs);
		bindButton("btn15", button15, prs);
		bindButton("btn16", button16, prs);
		bindButton("btn17", button17, prs);
		bindButton("btn18", button18, prs);
		bindButton("btn19", button19, prs);
		bindButton("btn20", button20, prs);
		bindButton("btn21", button21, prs);
		bindButton("btn22", button22, prs);
		bindButton("btn23", button23, prs);
		bindButton("btn24", button24, prs);
		bindButton("btn25", button25, prs);
		bindButton("btn26", button26, prs);
		bindButton("btn27", button27, prs);
		bindButton("btn28", button28, prs);
		bindButton("btn29", button29, prs);
		bindButton("btn30", button30, prs);
	}

	/**
	 * Each slot gets true only at its own position, so slot C passes true as its third flag and
	 * false everywhere else.
	 */
	private void setDefaultPresets() {
		bindSlot(picRemA, "A", true, false, false, false, false, false);
		bindSlot(picRemB, "B", false, true, false, false, false, false);
		bindSlot(picRemC, "C", false, false, true, false, false, false);
		bindSlot(picRemD, "D", false, false, false, true, false, false);
		bindSlot(picRemE, "E", false, false, false, false, true, false);
		bindSlot(picRemF, "F", false, false, false, false, false, true);
	}

	/**
	 * Applies preset colors only when styleOn is true; without style, only the main background
	 * changes, to black. Slot bindings and grid layout are refreshed in both cases.
	 */
	private void loadStyle(String prs) {
		if (!styleOn) {
			buttonsMainView.setBackgroundColor(Color.parseColor("#000000"));

		} else {

			// The defaults apply when the preset has no stored color; upColor defaults to black
			// and textColor to white.
			backgroundColor = prefs2.getInt("PR" + prs + "BGColor", -11776948);
			upColor = prefs2.getInt("PR" + prs + "UpColor", Color.BLACK);
			downColor = prefs2.getInt("PR" + prs + "DownColor", -10938147);
			textColor = prefs2.getInt("PR" + prs + "TextColor", Color.WHITE);

			applyColors();
		}
		setDefaultPresets();
		layoutButtons(prs);
	}

	private void layoutButtons(String prs) {

		// The layout defaults to "3x5". Any value other than the four compared below changes no
		// visibility and binds no extra button.
		layoutMode = prefs2.getString(("PR" + prs + "layout_grid"), "3x5");

		// "3x5" hides both extra rows and columns and binds none of btn31 to btn48; the
		// ninth-button frames are not touched.
		if (layoutMode.equals("3x5")) {
			pg1ExtraRow.setVisibility(View.GONE);
			pg1ExtraColumn.setVisibility(View.GONE);
			pg2ExtraRow.setVisibility(View.GONE);
			pg2ExtraColumn.setVisibility(View.GONE);
		}

		// "4x5" adds the extra column: btn34 to btn38 on the first page and btn43 to btn47 on the
		// second.
		if (layoutMode.equals("4x5")) {
			pg1ExtraRow.setVisibility(View.GONE);
			pg1ExtraColumn.setVisibility(View.VISIBLE);
			pg2ExtraRow.setVisibility(View.GONE);
			pg2ExtraColumn.setVisibility(View.VISIBLE);
			pg1ExtraButton9Frame.setVisibility(View.GONE);
			pg2ExtraButton9Frame.setVisibility(View.GONE);
			bindButton("btn34", pg1ExtraButton4, prs);
			bindButton("btn35", pg1ExtraButton5, prs);
			bindButton("btn36", pg1ExtraButton6, prs);
			bindButton("btn37", pg1ExtraButton7, prs);
			bindButton("btn38", pg1ExtraButton8, prs);
			bindButton("btn43", pg2ExtraButton4, prs);
			bindButton("btn44", pg2ExtraButton5, prs);
			bindButton("btn45", pg2ExtraButton6, prs);
			bindButton("btn46", pg2ExtraButton7, prs);
			bindButton("btn47", pg2ExtraButton8, prs);
		}

		// Only the extra rows are shown; the ninth-button frames are hidden as in "4x5".
		if (layoutMode.equals("3x6")) {
			pg1ExtraRow.setVisibility(View.VISIBLE);
			pg1ExtraColumn.setVisibility(View.GONE);
			pg2ExtraRow.setVisibility(View.VISIBLE);
			pg2ExtraColumn.setVisibility(View.GONE);
			pg1ExtraButton9Frame.setVisibility(View.GONE);
			pg2ExtraButton9Frame.setVisibility(View.GONE);
			bindButton("btn31", pg1ExtraButton1, prs);
			bindButton("btn32", pg1ExtraButton2, prs);
			bindButton("btn33", pg1ExtraButton3, prs);
			bindButton("btn40", pg2ExtraButton1, prs);
			bindButton("btn41", pg2ExtraButton2, prs);
			bindButton("btn42", pg2ExtraButton3, prs);
		}
		// "4x6" shows everything and binds all eighteen extras, btn31 to btn39 and btn40 to btn48.
		if (layoutMode.equals("4x6")) {
			pg1ExtraRow.setVisibility(View.VISIBLE);
			pg1ExtraColumn.setVisibility(View.VISIBLE);
			pg2ExtraRow.setVisibility(View.VISIBLE);
			pg2ExtraColumn.setVisibility(View.VISIBLE);
			pg1ExtraButton9Frame.setVisibility(View.VISIBLE);
			pg2ExtraButton9Frame.setVisibility(View.VISIBLE);
			bindButton("btn31", pg1ExtraButton1, prs);
			bindButton("btn32", pg1ExtraButton2, prs);
			bindButton("btn33", pg1ExtraButton3, prs);
			bindButton("btn34", pg1ExtraButton4, prs);
			bindButton("btn35", pg1ExtraButton5, prs);
			bindButton("btn36", pg1ExtraButton6, prs);
			bindButton("btn37", pg1ExtraButton7, prs);
			bindButton("btn38", pg1ExtraButton8, prs);
			bindButton("btn39", pg1ExtraButton9, prs);
			bindButton("btn40", pg2ExtraButton1, prs);
			bindButton("btn41", pg2ExtraButton2, prs);
			bindButton("btn42", pg2ExtraButton3, prs);
			bindButton("btn43", pg2ExtraButton4, prs);
			bindButton("btn44", pg2ExtraButton5, prs);
			bindButton("btn45", pg2ExtraButton6, prs);
			bindButton("btn46", pg2ExtraButton7, prs);
			bindButton("btn47", pg2ExtraButton8, prs);
			bindButton("btn48", pg2ExtraButton9, prs);
		}
	}

	/**
	 * Restores the slot checks saved by applyPreset and loads the matching presets.
	 */
	private void restoreChecks() {

		// PR_A defaults to true and the rest to false, so with nothing saved, slot A loads.
		picRemA.setChecked(prefs2.getBoolean("PR_A", true));
		picRemB.setChecked(prefs2.getBoolean("PR_B", false));
		picRemC.setChecked(prefs2.getBoolean("PR_C", false));
		picRemD.setChecked(prefs2.getBoolean("PR_D", false));
		picRemE.setChecked(prefs2.getBoolean("PR_E", false));
		picRemF.setChecked(prefs2.getBoolean("PR_F", false));

		// Every checked slot loads in turn, so if several are checked the last one wins. A to C
		// pass 0 to topPager.setCurrentPage and D to F pass 1.
		if (picRemA.isChecked()) {
			topPager.setCurrentPage(0, false);
			loadStyle("A");
			loadButtons("A");
		}

		if (picRemB.isChecked()) {
			topPager.setCurrentPage(0, false);
			loadStyle("B");
			loadButtons("B");
		}
		if (picRemC.isChecked()) {
			topPager.setCurrentPage(0, false);
			loadStyle("C");
			loadButtons("C");
		}
		if (picRemD.isChecked()) {
			topPager.setCurrentPage(1, false);
			loadStyle("D");
			loadButtons("D");
		}
		if (picRemE.isChecked()) {
			topPager.setCurrentPage(1, false);
			loadStyle("E");
			loadButtons("E");
		}
		if (picRemF.isChecked()) {
			topPager.setCurrentPage(1, false);
			loadStyle("F");
			loadButtons("F");
		}

	}

	/**
	 * Called only from loadStyle when styleOn is true. It paints the main background, draws the
	 * six page rows in upColor and sets the slot labels to textColor.
	 */
	private void applyColors() {
		buttonsMainView.setBackgroundColor(backgroundColor);
		pageRow0.setBackgroundColor(upColor);
		pageRow1.setBackgroundColor(upColor);
		pageRow2.setBackgroundColor(upColor);
		pageRow3.setBackgroundColor(upColor);
		pageRow4.setBackgroundColor(upColor);
		pageRow5.setBackgroundColor(upColor);
		picRemA.setTextColor(textColor);
		picRemB.setTextColor(textColor);
		picRemC.setTextColor(textColor);
		picRemD.setTextColor(textColor);
		picRemE.setTextColor(textColor);
		picRemF.setTextColor(textColor);
	}

	@Override
	public void onBackPressed() {
		// A first back press closes an open left drawer; only a back press with the drawer closed
		// finishes the activity.
		if (drawer.isDrawerOpen(Gravity.LEFT)) {
			drawer.closeDrawer(Gravity.LEFT);
		} else {
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Slots are bound here so they react before any preset loads; onResume binds them again
		// through restoreChecks and loadStyle.
		setupDrawer("Pic");
		setDefaultPresets();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 0 and 1 are the cases handled in onOptionsItemSelected.
		menu.add(0, 0, 0, "Setup");
		menu.add(0, 1, 0, "Style");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case 0:
				// Setup keeps this activity open, so returning runs onResume, which reloads the
				// checked presets with any changed settings.
				Intent i = new Intent(this, ButtonRemoteSetup.class);
				startActivity(i);
				break;
			case 1:
				Intent in = new Intent(this, ButtonRemoteStyle.class);
				startActivity(in);
				// Style also finishes this activity.
				finish();
				break;
		}
		// Returns true for any item id, including ids not handled above.
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Must be read before restoreChecks, since loadStyle, applyColors and bindButton depend on
		// it.
		styleOn = prefs2.getBoolean("Pic_Style_on", false);

		restoreChecks();

		// Example: with "HpicPadding" unset, padding becomes 10 + 8 = 18.
		int hPicGap = prefs2.getInt("HpicPadding", 8);
		padding = 10;
		padding += hPicGap;
	}
}

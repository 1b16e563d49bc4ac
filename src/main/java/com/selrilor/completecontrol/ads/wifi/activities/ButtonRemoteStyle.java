/*
 * Lets the user edit six named color presets for a picture-button remote, previewing them on
 * sample views and storing everything in the "PIC_REMOTE_MAP" preferences. onCreate binds views
 * and listeners once. onResume applies padding and calls loadCheckStates, which restores the check
 * states and labels and then calls loadColors for the checked preset. loadColors fills the four
 * color fields, paints the color buttons, reruns setupButtons and refreshes the preview. The
 * listener classes receive this activity and call back into its package-visible methods.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.selrilor.completecontrol.ads.wifi.R;
import com.selrilor.completecontrol.ads.wifi.views.ColorPickerDialog;
import com.selrilor.completecontrol.ads.wifi.views.HighlightTouchListener;

public class ButtonRemoteStyle extends RemoteControlActivity {
    /**
     * Shared by every instance, and passed as the starting color of each color picker that
     * showColorPicker opens.
     */
    static int defaultColor;
    /**
     * Colors hold the loaded preset's values as ARGB ints. picPadding is read from preferences
     * only in onCreate.
     */
    int picPadding, bgColor, upColor, downColor, textColor;
    ImageButton picExampleView, noStyleExampleView;
    Button bgColorButton, upColorButton, downColorButton,gridButton, textColorButton;
    CheckBox enableStyleBox;
    private CheckedTextView presetACheck, presetBCheck, presetCCheck, presetDCheck, presetECheck, presetFCheck;
    private FrameLayout bgExampleView;
	private TextView textExampleView;
	private SeekBar picSizeBar;
	private SharedPreferences prefs3;
    /**
     * Prefix of the preset last loaded, such as "PRA". It is set alongside each loadColors call
     * made in this class.
     */
    String currentPreset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.button_remote_style);
        int maxPad = (int)getResources().getDimension(R.dimen.pad);
        // The bar runs from zero to the pad dimension in pixels minus two, so a 30 px pad gives a
        // range of 0 to 28.
        picSizeBar=(SeekBar)findViewById(R.id.HpicSize); picSizeBar.setMax(maxPad-2);
        prefs3 = getSharedPreferences("PIC_REMOTE_MAP", Context.MODE_PRIVATE);
        picPadding=prefs3.getInt("HpicPadding", 8); 
        noStyleExampleView =(ImageButton) findViewById(R.id.noStyleEg);
		picExampleView =(ImageButton) findViewById(R.id.picExample);
		textExampleView =(TextView) findViewById(R.id.txtExample);
		bgExampleView =(FrameLayout) findViewById(R.id.bgExample);
        presetACheck = (CheckedTextView) findViewById(R.id.PicRem_A);
        presetBCheck = (CheckedTextView) findViewById(R.id.PicRem_B);
        presetCCheck = (CheckedTextView) findViewById(R.id.PicRem_C);
        presetDCheck=(CheckedTextView) findViewById(R.id.PicRem_D);
        presetECheck=(CheckedTextView) findViewById(R.id.PicRem_E);
        presetFCheck=(CheckedTextView) findViewById(R.id.PicRem_F);
        enableStyleBox=(CheckBox)findViewById(R.id.enableStyle);
        setupButtons();
        enableStyleBox.setOnClickListener(new StyleSwitchListener(this));
        presetACheck.setOnClickListener(new StylePresetAClickListener(this));presetBCheck.setOnClickListener(new StylePresetBClickListener(this));
        presetCCheck.setOnClickListener(new StylePresetCClickListener(this));presetDCheck.setOnClickListener(new StylePresetDClickListener(this));
        presetECheck.setOnClickListener(new StylePresetEClickListener(this));presetFCheck.setOnClickListener(new StylePresetFClickListener(this));
    }

	/**
	 * Looks up the four color buttons and the grid button and attaches new listener objects.
	 * loadColors also calls this, so each preset load replaces the listeners and resets the seek
	 * bar.
	 */
	public void setupButtons(){
		bgColorButton =(Button) findViewById( R.id.PRBackground);
        bgColorButton.setOnClickListener(new BgColorListener(this));
        upColorButton =(Button) findViewById(R.id.PRUp );
        upColorButton.setOnClickListener(new UpColorListener(this));
        downColorButton =(Button) findViewById( R.id.PRDown);
        downColorButton.setOnClickListener(new DownColorListener(this));
		textColorButton =(Button) findViewById( R.id.PRText);
		textColorButton.setOnClickListener(new TextColorListener(this));
		gridButton =(Button) findViewById( R.id.setGrid);
        gridButton.setOnClickListener(new GridLayoutListener(this));
		// Progress is the padding divided by four using integer division, so a padding of 8 gives
		// 2 and a padding of 10 also gives 2.
		picSizeBar.setProgress(picPadding/4);
		picSizeBar.setOnSeekBarChangeListener(new PaddingSeekListener(this));
    }

    /**
     * With styling on, the sample button shows upColor and gets a HighlightTouchListener built
     * from downColor, upColor and a no-op click. With styling off, the preview falls back to a
     * black background and white text and hides the sample button. It reads the color fields, so
     * it must run after loadColors.
     */
    final void updateExample(){
		 if(enableStyleBox.isChecked()) {picExampleView.setVisibility(View.VISIBLE);
		 picExampleView.setBackgroundColor(upColor);bgExampleView.setBackgroundColor(bgColor);
		 textExampleView.setTextColor(textColor);picExampleView.setOnTouchListener(
                 new HighlightTouchListener(downColor,upColor,new NoOpClickListener(this)));
		 }else{bgExampleView.setBackgroundColor(Color.BLACK);textExampleView.setTextColor(Color.WHITE);
		 picExampleView.setVisibility(View.GONE);}
	}

    private void applyColorButtons(){
		bgColorButton.setBackgroundColor(bgColor);upColorButton.setBackgroundColor(upColor);downColorButton.setBackgroundColor(downColor);
		textColorButton.setBackgroundColor(textColor);
    }

    /**
     * Preset A defaults to checked, so with nothing stored the colors load from "PRA". If several
     * flags are true, each matching branch reloads the colors and the last one wins, so F
     * overrides A.
     */
    private void loadCheckStates(){
		enableStyleBox.setChecked(prefs3.getBoolean("Pic_Style_on", false));
		presetACheck.setChecked(prefs3.getBoolean("PR_A", true));presetBCheck.setChecked(prefs3.getBoolean("PR_B", false));
		presetCCheck.setChecked(prefs3.getBoolean("PR_C", false));presetDCheck.setChecked(prefs3.getBoolean("PR_D", false));
		presetECheck.setChecked(prefs3.getBoolean("PR_E", false));presetFCheck.setChecked(prefs3.getBoolean("PR_F", false));
		presetACheck.setText(prefs3.getString("PRAlabel", "A")); presetBCheck.setText(prefs3.getString("PRBlabel", "B"));
		presetCCheck.setText(prefs3.getString("PRClabel","C"));presetDCheck.setText(prefs3.getString("PRDlabel", "D"));
		presetECheck.setText(prefs3.getString("PRElabel", "E"));presetFCheck.setText(prefs3.getString("PRFlabel", "F"));
		if (presetACheck.isChecked()) { currentPreset="PRA"; loadColors("PRA");}
		if (presetBCheck.isChecked()) { currentPreset="PRB"; loadColors("PRB");}
		if (presetCCheck.isChecked()) { currentPreset="PRC"; loadColors("PRC");}
		if (presetDCheck.isChecked()) { currentPreset="PRD"; loadColors("PRD");}
		if (presetECheck.isChecked()) { currentPreset="PRE"; loadColors("PRE");}
		if (presetFCheck.isChecked()) { currentPreset="PRF"; loadColors("PRF");}
    }

    /**
     * Adds a fixed 8 pixels to every side of both sample buttons, so a stored padding of 8 gives
     * 16 on each side.
     */
    final void applyPadding(){
		 picExampleView.setPadding(picPadding+8,picPadding+8,picPadding+8,picPadding+8);
		 noStyleExampleView.setPadding(picPadding+8,picPadding+8,picPadding+8,picPadding+8);
    }

    /**
     * pos is passed to GridLayoutDialogListener, which handles the choice among the four size
     * labels.
     */
    final void showGridDialog(String pos){
         final CharSequence[] items = {"3x5","4x5","3x6","4x6"};
         AlertDialog.Builder builder=new AlertDialog.Builder(this);
         builder.setItems(items, new GridLayoutDialogListener(this,pos));
         AlertDialog alert=builder.create();
	     alert.show();}

    /**
     * place and the clicked view go to PresetColorPickListener, which receives the picked color.
     */
    void showColorPicker(View v,String place){
	    new ColorPickerDialog(this,defaultColor,new PresetColorPickListener(this,place,v)).show();}

    /**
     * commit writes synchronously, so a read made right after this method returns sees the new
     * value.
     */
    void saveBoolean(String key, boolean check){
		 SharedPreferences.Editor editor = prefs3.edit();editor.putBoolean(key, check);
         editor.commit();
	}

    void saveInt(String name,int number){
		 SharedPreferences.Editor editor = prefs3.edit();editor.putInt(name, number);
         editor.commit();
	}

	/**
	 * Stores all six preset flags before updating the check views and loading the colors, so the
	 * stored state and the screen agree. loadCheckStates expects only one flag to be true.
	 */
	final void applyStyle(String namePr, Boolean checkA, Boolean checkB, Boolean checkC
            , Boolean checkD, Boolean checkE, Boolean checkF){
		saveBoolean("PR_A", checkA);saveBoolean("PR_B", checkB);saveBoolean("PR_C", checkC);saveBoolean("PR_D", checkD);
        saveBoolean("PR_E", checkE);saveBoolean("PR_F", checkF);presetACheck.setChecked(checkA);
		presetBCheck.setChecked(checkB); presetCCheck.setChecked(checkC); presetDCheck.setChecked(checkD);
        presetECheck.setChecked(checkE); presetFCheck.setChecked(checkF); currentPreset=namePr;
		loadColors(namePr);
	}

	void saveString(String key, String value){
		SharedPreferences.Editor editor = prefs3.edit();editor.putString(key, value);
		editor.commit();
	}

    /**
     * Each key is the preset prefix plus a suffix, so "PRA" reads "PRABGColor" and
     * "PRAlayout_grid". Missing keys fall back to fixed colors and the "3x5" grid.
     */
    final void loadColors(String namePr){
	    bgColor=prefs3.getInt(namePr+"BGColor", -11776948);
	    upColor=prefs3.getInt(namePr+"UpColor", Color.BLACK);
	    downColor=prefs3.getInt(namePr+"DownColor", -10938147);
	    textColor=prefs3.getInt(namePr+"TextColor", Color.WHITE);applyColorButtons();
	    // setupButtons runs before updateExample, so the listeners and seek bar are reset before
	    // the preview is redrawn.
	    setupButtons();updateExample();
	    gridButton.setText(prefs3.getString(namePr+"layout_grid","3x5"));
	}

    @Override
    public void onBackPressed(){
        // CLEAR_TOP closes the activities above an existing ButtonRemoteActivity rather than
        // stacking a new one, and finish then removes this screen.
        Intent naar_firstPage =new Intent(this, ButtonRemoteActivity.class);
        naar_firstPage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(naar_firstPage);
        finish();
    }

    @Override
    protected void onResume(){
        // Padding is applied before the presets load. Both steps run on every resume, so the
        // stored values are reapplied when returning from another screen.
        super.onResume(); applyPadding();
        loadCheckStates();
    }
}

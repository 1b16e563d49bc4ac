/*
 * Activity that edits the stored entry behind each button of a remote layout, keeping every
 * setting in the private preferences file HTPC_REMOTE_MAP. Four tabs, A to D, choose which set of
 * entries is edited. loadIconEntry and loadCustomEntry build preference keys from a button id plus
 * the checked tab's letter, then show that entry's directory, file, pause, type, key and modifier
 * values on the editor page of a ViewFlipper. Those keys stay in fields, so the pause bar, the
 * clear menu and saveCheckBoxes all write to whichever entry was loaded last. onPause saves both
 * pagers' pages, and onResume restores them, tints the arrows and restores the tab states and
 * custom labels.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.selrilor.completecontrol.ads.wifi.R;
import com.selrilor.completecontrol.ads.wifi.views.HorizontalPager;

public class HTPCRemoteSetup extends RemoteControlActivity{

	
    private Button confirmButton;
    private Button cancelButton;
    private Button clearButton;
    private Button customButton1;
    private Button customButton2;
    private Button customButton3;
    private Button customButton4;
    private Button customButton5;
    private Button customButton6;
    private Button customButton7;
    private Button customButton8;
    private Button pickFileButton;  
    
    private ImageButton homeButton;
    private ImageButton favsButton;
    private ImageButton muteButton;
    private ImageButton aspectButton;
    private ImageButton picsButton; 
    private ImageButton musicButton;
    private ImageButton tvButton;
    private ImageButton movieButton;
    private ImageButton backButton;
    private ImageButton okButton;
    private ImageButton volUpButton;
    private ImageButton volDownButton;
    private ImageButton fullButton;
    private ImageButton prevButton;
    private ImageButton playButton;
    private ImageButton recButton;
    private ImageButton nextButton;
    private ImageButton rewindButton;
    private ImageButton stopButton;
    private ImageButton ejectButton;
    private ImageButton fastButton;
    
    private ImageView upArrowImage;
    private ImageView downArrowImage;
    private ImageView leftArrowImage;
    private ImageView rightArrowImage;
    private ImageView selectedImage;
     
    private CheckedTextView remoteATab;
    private CheckedTextView remoteBTab;
    private CheckedTextView remoteCTab;
    private CheckedTextView remoteDTab;
    
    private View mediaView;

    CheckBox ctrlCheckBox;
    CheckBox altCheckBox;
    CheckBox shiftCheckBox;
    CheckBox winCheckBox;
    
	/**
	 * Single store for tab states, tab captions, custom labels, every button entry and pager
	 * pages. Each save helper below commits to it synchronously.
	 */
	private SharedPreferences prefs4;
	/**
	 * Keys of the entry now open in the editor, set by loadLabelEntry or loadFileEntry. labelKey
	 * is set only by loadLabelEntry, so after an icon load it still holds an earlier custom
	 * button's key, or null if none was loaded.
	 */
	String labelKey;
	String directoryKey;
	String fileKey;
	String typeKey;
	String pressKeyKey;	
	String pauseKey;	
	private String ctrlKey;	
	private String altKey;	
	private String shiftKey;	
	private String winKey;
	
	TextView directoryText;
	TextView fileText;
	TextView typeText;
	TextView pressKeyText;
	TextView pauseText;
	TextView labelText;
	
	/**
	 * Modifier states read from preferences when an entry loads and copied into the four check
	 * boxes.
	 */
	private boolean ctrlEnabled;
    private boolean altEnabled;
    private boolean shiftEnabled;
    private boolean winEnabled;

	SeekBar pauseBar;
	Spinner keySpinner;	
	ViewFlipper remoteFlipper;
	
	private HorizontalPager topPager;
	private HorizontalPager bottomPager;
	


	/**
	 * Stored values read when an entry loads, then copied into the editor's text views.
	 */
	String labelValue;
	String directoryValue;
	String fileValue;
	String typeValue;
	String pauseValue;
	String pressKeyValue;
	/**
	 * True while a custom button's entry is open. It selects the pause scale (50 per step instead
	 * of 20) and decides whether clearing also empties the label.
	 */
	boolean labelMode;
	/**
	 * Last file and directory returned by the file explorer, shown in the editor but not saved
	 * here.
	 */
	String file;
	String directory;
	String pendingType;
	String pendingLabel;
	String pendingKey;
	String pendingPause;	
	
	private long pauseDuration;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.htpc_remote);

		// Locking the drawer closed stops the user from opening it with a gesture on this screen.
		drawer = findViewById(R.id.drawer_layout);
		drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		// Every key read or written in this activity lives in this one private file.
		prefs4 = getSharedPreferences("HTPC_REMOTE_MAP", MODE_PRIVATE);

		mediaView = findViewById(R.id.Media);

		topPager = findViewById(R.id.topPager);
		
		bottomPager = findViewById(R.id.bottomPager);

		// flips between the remote and the entry editor
		remoteFlipper = findViewById(R.id.HTPC_Flipper);

		// icon of the button being edited
		selectedImage = findViewById(R.id.selected);

		// label of the custom button being edited
		labelText = findViewById(R.id.LabelText);
	
		// fields of the entry editor
		View includeLayout = findViewById(R.id.common_diag);
		// Editor fields come from the included dialog layout, so they are looked up on that view
		// rather than on the whole activity.
		fileText = includeLayout.findViewById(R.id.ChosenFile);
		typeText = (EditText) includeLayout.findViewById(R.id.Type);
		pressKeyText = includeLayout.findViewById(R.id.PressKey);
		directoryText = includeLayout.findViewById(R.id.ChosenDir);
		pauseText = includeLayout.findViewById(R.id.pause_txt);
		pauseBar = includeLayout.findViewById(R.id.pausebar);
		ctrlCheckBox = includeLayout.findViewById(R.id.ctrlcheck);
		altCheckBox = includeLayout.findViewById(R.id.altcheck);
		shiftCheckBox = includeLayout.findViewById(R.id.shiftcheck);
		winCheckBox = includeLayout.findViewById(R.id.wincheck);
		
		// the 4 remote tabs
		remoteATab = findViewById(R.id.Remote_A);
		remoteBTab = findViewById(R.id.Remote_B);
		remoteCTab = findViewById(R.id.Remote_C);
		remoteDTab = findViewById(R.id.Remote_D);
		
		// d-pad arrows
		upArrowImage = findViewById(R.id.upselect);
		
		downArrowImage = findViewById(R.id.downselect);

		leftArrowImage = findViewById(R.id.leftselect);

		rightArrowImage = findViewById(R.id.rightselect);
		
		// icon buttons
		homeButton = findViewById(R.id.home); 
		
		favsButton = findViewById(R.id.favs);

		muteButton = findViewById(R.id.mute);

		aspectButton = findViewById(R.id.aspect);

		picsButton = findViewById(R.id.pics);

		tvButton = findViewById(R.id.tv);

		musicButton = findViewById(R.id.music);

		movieButton = findViewById(R.id.movie);

		backButton = findViewById(R.id.back); 

		okButton = findViewById(R.id.ok); 
		
		volUpButton = findViewById(R.id.volup); 

		volDownButton = findViewById(R.id.voldn); 
		
		fullButton = findViewById(R.id.full);

		prevButton = findViewById(R.id.prev);
		
		playButton = findViewById(R.id.play);
		
		recButton = findViewById(R.id.rec);
		
		nextButton = findViewById(R.id.next);
		
		rewindButton = findViewById(R.id.rewind);
		
		stopButton = findViewById(R.id.stop);
		
		ejectButton = findViewById(R.id.eject);
		
		fastButton = findViewById(R.id.fast);
		
		// custom command buttons
		customButton1 = findViewById(R.id.custom_1); 
		
		customButton2 = findViewById(R.id.custom_2);
		
		customButton3 = findViewById(R.id.custom_3);
		
		customButton4 = findViewById(R.id.custom_4);
		
		customButton5 = findViewById(R.id.custom_5);

		customButton6 = findViewById(R.id.custom_6);
		
		customButton7 = findViewById(R.id.custom_7);
		
		customButton8 = findViewById(R.id.custom_8);
		

		// tabs selecting which remote (A B C D) is edited
		remoteATab.setOnClickListener(new OnClickListener()
		{public void onClick(View v) {selectRemotes("A",true, false, false, false);}});

		// A click on tab A, set just above, makes A the only checked tab and shows its custom
		// labels. Clicks on the other tabs and all long clicks go to separate listener classes.
		remoteATab.setOnLongClickListener(new SetupRemoteALongClick(this));

		
		
		remoteBTab.setOnClickListener(new SetupSelectBClick(this));

		remoteBTab.setOnLongClickListener(new SetupRemoteBLongClick(this));

		
		remoteCTab.setOnClickListener(new SetupSelectCClick(this));

		remoteCTab.setOnLongClickListener(new SetupRemoteCLongClick(this));

	
		remoteDTab.setOnClickListener(new SetupSelectDClick(this));

		remoteDTab.setOnLongClickListener(new SetupRemoteDLongClick(this));
		

		// The id string passed here becomes the prefix of the icon's preference keys, for example
		// "home_dirA". Only the two volume buttons pass false for media; every other icon passes
		// true.
		bindImageButton("home",homeButton,ResourcesCompat.getDrawable(getResources(), R.drawable.home,null),true);
		
		bindImageButton("favs",favsButton,ResourcesCompat.getDrawable(getResources(), R.drawable.favs, null),true);
		
		bindImageButton("mute",muteButton,ResourcesCompat.getDrawable(getResources(), R.drawable.mute2, null),true);
		
		bindImageButton("aspect",aspectButton,ResourcesCompat.getDrawable(getResources(), R.drawable.cog, null),true);
		
		bindImageButton("pics",picsButton,ResourcesCompat.getDrawable(getResources(), R.drawable.pics, null),true);
		
		bindImageButton("tv",tvButton,ResourcesCompat.getDrawable(getResources(), R.drawable.tv, null),true);
		
		bindImageButton("music",musicButton,ResourcesCompat.getDrawable(getResources(), R.drawable.music, null),true);
		
		bindImageButton("movie",movieButton,ResourcesCompat.getDrawable(getResources(),R.drawable.movies,null),true);
		
		bindImageButton("back",backButton,ResourcesCompat.getDrawable(getResources(), R.drawable.back, null),true);
		
		bindImageButton("ok",okButton,ResourcesCompat.getDrawable(getResources(), R.drawable.ok, null),true);
		
		bindImageButton("full",fullButton,ResourcesCompat.getDrawable(getResources(), R.drawable.full, null),true);
		
		bindImageButton("prev",prevButton,ResourcesCompat.getDrawable(getResources(), R.drawable.prev, null),true);
		
		bindImageButton("play",playButton,ResourcesCompat.getDrawable(getResources(),R.drawable.play, null),true);
		
		bindImageButton("rec",recButton,ResourcesCompat.getDrawable(getResources(),R.drawable.menu, null),true);
		
		bindImageButton("next",nextButton,ResourcesCompat.getDrawable(getResources(), R.drawable.next, null),true);
		
		bindImageButton("rewind",rewindButton,ResourcesCompat.getDrawable(getResources(), R.drawable.rewind, null),true);
		
		bindImageButton("stop",stopButton,ResourcesCompat.getDrawable(getResources(), R.drawable.stop, null),true);
		
		bindImageButton("eject", ejectButton,ResourcesCompat.getDrawable(getResources(), R.drawable.eject,null), true);
		
		bindImageButton("fast",fastButton,ResourcesCompat.getDrawable(getResources(), R.drawable.fast,null),true);
		
		bindImageButton("volup",volUpButton,ResourcesCompat.getDrawable(getResources(), R.drawable.volup,null),false);
		
		bindImageButton("voldn",volDownButton,ResourcesCompat.getDrawable(getResources(), R.drawable.voldown,null),false);		

		// The four d-pad arrows use their own listener but follow the same key scheme, such as
		// "up_fileB".
		bindImageView("up", upArrowImage,ResourcesCompat.getDrawable(getResources(),R.drawable.up,null));
		
		bindImageView("down", downArrowImage,ResourcesCompat.getDrawable(getResources(),R.drawable.dn,null));
		
		bindImageView("left", leftArrowImage,ResourcesCompat.getDrawable(getResources(),R.drawable.lt,null));
		
		bindImageView("right",rightArrowImage,ResourcesCompat.getDrawable(getResources(),R.drawable.rt,null));
		
		// Ids cm1 to cm8 match the "cmN_label_X" keys that loadRemoteLabels reads, so a saved
		// label shows up on the same button.
		bindCustomButton("cm1", customButton1);
		
		bindCustomButton("cm2",customButton2);
		
		bindCustomButton("cm3",customButton3);
		
		bindCustomButton("cm4",customButton4);

		bindCustomButton("cm5",customButton5);
		
		bindCustomButton("cm6",customButton6);
		
		bindCustomButton("cm7",customButton7);
		
		bindCustomButton("cm8",customButton8);
		
		
		// The spinner lists the special_keys array resource. Each load resets it to the first
		// item.
		keySpinner = findViewById(R.id.Spinner);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource
				(this, R.array.special_keys, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		keySpinner.setAdapter(adapter);
		keySpinner.setOnItemSelectedListener(new SetupSpinnerSelectionListener(this));
		
		

		pauseBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() 
		{
			/**
			 * @param seekBar the SeekBar whose progress has changed
			 * @param progress the current progress level
			 * @param fromUser true if the progress change was initiated by the user.
			 */
	         public void onProgressChanged(SeekBar seekBar, int progress,
	        	boolean fromUser) {
	        	 
	        	 // One step is worth 50 for a custom button and 20 for an icon. For example,
	        	 // progress 12 shows "600" in label mode and "240" otherwise.
	        	 if (labelMode)pauseText.setText(Integer.toString(progress*50));
	        	 else
	        	 pauseText.setText(Integer.toString(progress*20));
	        	 
	 			// Only user drags are saved. setProgress calls made while loading arrive with
	 			// fromUser false and change just the shown text, so a load never writes back to
	 			// preferences.
	 			if (fromUser) {
	 				long pauseDuration = progress;
	 				if (labelMode)saveString(pauseKey,Long.toString(pauseDuration*50));
	 				else
	 					saveString(pauseKey,Long.toString(pauseDuration*20));
	 			}
	         }

	         public void onStartTrackingTouch(SeekBar seekBar) {}

	         public void onStopTrackingTouch(SeekBar seekBar) {}
	     });
		
		
		
	
		// This activity-wide lookup replaces the PressKey view found in the included layout. The
		// click listener goes on whichever view this returns.
		pressKeyText = findViewById(R.id.PressKey);
		pressKeyText.setOnClickListener(new SetupSpinnerTrigger(this));
		
	
		pickFileButton = findViewById(R.id.PickFile);
		pickFileButton.setOnClickListener(new OpenFileExplorerClick(this));

		pickFileButton.setOnLongClickListener(new OnLongClickListener()
		{
			// A long press opens the explorer with request code 1, which onActivityResult matches
			// to receive both the file and its directory.
			public boolean onLongClick(View v) {
				// select mode, so the picked file and its folder come back
				selectMode = true;
				Intent i = new Intent();
				i.setClass(HTPCRemoteSetup.this, FileExplorerActivity.class);
				startActivityForResult(i, 1);
				v.invalidate();
				return true;
				
			}
		});	
		
		confirmButton = findViewById(R.id.confirm);
		// Confirming goes through SetupSaveClick; onBackPressed on the editor page reuses this
		// same path.
		confirmButton.setOnClickListener(new SetupSaveClick(this));
			
			
		cancelButton = findViewById(R.id.cancel);
		cancelButton.setOnClickListener(new SetupResetClick(this));		
		
		clearButton = findViewById(R.id.clear);
		clearButton.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) {
	
				showClearMenu();
			}

		});	
			
	}
	
	
	// result of choosing a directory or a file
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 with RESULT_OK is handled. A cancelled pick leaves the fields and
		// text views as they were.
		if (requestCode == 1)
		{
			if (resultCode == RESULT_OK)
			{
				// The result only fills the fields and text views; nothing is written to
				// preferences here. onResume runs after this but does not touch these views, so
				// the choice stays visible.
				file = 		data.getStringExtra("FILE");
				directory = data.getStringExtra("DIRECTORY");
				directoryText.setText(directory);
				fileText.setText(	file);
			}
		}
	}


   /**
	* Loads the saved entry of a custom button into the editor and shows it.
	*/
    void loadLabelEntry(final String labelKe, final String directoryKe, final String fileKe, final String pauseKe, final String typeKe, final String pressKeyKe, final String ctrlKe, final String altKe, final String shiftKe, final String winKe) {

		// Only the custom button path enables the pause bar here. loadFileEntry leaves the bar's
		// enabled state as it was.
		pauseBar.setEnabled(true);

		labelMode=true;
		
		labelText.setVisibility(View.VISIBLE);
		selectedImage.setVisibility(View.GONE);

		labelKey=labelKe;
		directoryKey=directoryKe;
		fileKey=fileKe;
		pauseKey=pauseKe;
		typeKey=typeKe;
		pressKeyKey=pressKeyKe;
		ctrlKey=ctrlKe;
		altKey=altKe;
		shiftKey=shiftKe;
		winKey=winKe;

		// Missing keys show as empty text, except the pause, which defaults to "0" so the parse
		// below succeeds.
		labelValue=prefs4.getString(labelKey,"");
		directoryValue=prefs4.getString(directoryKey,"");
		fileValue=prefs4.getString(fileKey,"");
		pauseValue=prefs4.getString(pauseKey,"0");
		typeValue=prefs4.getString(typeKey,"");
		pressKeyValue=prefs4.getString(pressKeyKey,"");
		// Long.parseLong throws NumberFormatException if the stored pause string is not a whole
		// number, which would abort the load before the editor is shown.
		pauseDuration=Long.parseLong(prefs4.getString(pauseKey,"0"));
		ctrlEnabled=prefs4.getBoolean(ctrlKe,false);
		altEnabled=prefs4.getBoolean(altKe,false);
		shiftEnabled=prefs4.getBoolean(shiftKey,false);
		winEnabled=prefs4.getBoolean(winKey,false);
		
		ctrlCheckBox.setChecked(ctrlEnabled);
		altCheckBox.setChecked(altEnabled);
		shiftCheckBox.setChecked(shiftEnabled);
		winCheckBox.setChecked(winEnabled);
		
		labelText.setText(labelValue);

		directoryText.setText(directoryValue);
		fileText.setText(fileValue);
		pauseText.setText(pauseValue);
		// The cast applies to pauseDuration before the division, so this is integer division. A
		// stored "1520" gives progress 30, and the bar can only represent multiples of 50.
		pauseBar.setProgress((int) pauseDuration/50);
		typeText.setText(typeValue);
		pressKeyText.setText(pressKeyValue);
		keySpinner.setSelection(0);
		// Child 1 is the editor page. onBackPressed tests for this index to decide whether to
		// confirm or finish.
		remoteFlipper.setDisplayedChild(1);
	}



	private void loadFileEntry(final String directoryKe, final String fileKe, final String pauseKe, final String typeKe, final String pressKeyKe, final String ctrlKe, final String altKe, final String shiftKe, final String winKe, Drawable dr) {
		// Icon mode: the icon image replaces the label, and the label text is emptied so no
		// previous custom label stays behind.
		labelMode = false;
		selectedImage.setVisibility(View.VISIBLE);
		remoteFlipper.setDisplayedChild(1);
		labelText.setText("");
		labelText.setVisibility(View.GONE);

		directoryKey=directoryKe;
		fileKey=fileKe;
		pauseKey=pauseKe;
		typeKey=typeKe;
		pressKeyKey=pressKeyKe;
		ctrlKey=ctrlKe;
		altKey=altKe;
		shiftKey=shiftKe;
		winKey=winKe;

		directoryValue=prefs4.getString(directoryKey,"");
		fileValue=prefs4.getString(fileKey,"");
		pauseValue=prefs4.getString(pauseKey,"0");
		typeValue=prefs4.getString(typeKey,"");
		pressKeyValue=prefs4.getString(pressKeyKey,"");
		pauseDuration=Long.parseLong(prefs4.getString(pauseKey,"0"));
		ctrlEnabled=prefs4.getBoolean(ctrlKe,false);
		altEnabled=prefs4.getBoolean(altKe,false);
		shiftEnabled=prefs4.getBoolean(shiftKey,false);
		winEnabled=prefs4.getBoolean(winKey,false);

		ctrlCheckBox.setChecked(ctrlEnabled);
		altCheckBox.setChecked(altEnabled);
		shiftCheckBox.setChecked(shiftEnabled);
		winCheckBox.setChecked(winEnabled);
		
		directoryText.setText(directoryValue);
		fileText.setText(fileValue);
		pauseText.setText(pauseValue);
		// Icons use 20 per step, so a stored "300" becomes progress 15, matching the scale in the
		// pause bar listener.
		pauseBar.setProgress((int) pauseDuration/20);
		typeText.setText(typeValue);
		pressKeyText.setText(pressKeyValue);
		// The drawable passed in by the caller shows which icon is being edited.
		selectedImage.setImageDrawable(dr);
		keySpinner.setSelection(0);

	}

    /**
     * commit writes synchronously and blocks until stored. storeBoolean below does exactly the
     * same.
     */
    private void saveBoolean(String key, boolean value) {
		SharedPreferences.Editor remoteStore = prefs4.edit();
		remoteStore.putBoolean(key, value);
		remoteStore.commit();
	}

    void saveString(String key, String value)
	{
		SharedPreferences.Editor remoteStore = prefs4.edit();
		remoteStore.putString(key,value);
		remoteStore.commit();
	}

    private void storeBoolean(String key, boolean value) {
		SharedPreferences.Editor remoteStore = prefs4.edit();
		remoteStore.putBoolean(key, value);
		remoteStore.commit();
	}

	/**
	 * Opens the editor for a custom button's entry on each checked remote A B C D.
	 */
    final void loadCustomEntry(String buttonID) {

	   // Each checked tab triggers a full load in the order A, B, C, D, so with several tabs
	   // checked the last one wins. For example, "cm3" with only A checked uses "cm3_label_A",
	   // "cm3_dirA" and so on. With no tab checked, nothing loads and the editor is not shown.
	   if (remoteATab.isChecked())loadLabelEntry(buttonID+"_label_A", buttonID+"_dirA", buttonID+"_fileA", buttonID+"_pauseA",buttonID+"_typeA", buttonID+"_keyA", buttonID+"_ctrlA", buttonID+"_altA", buttonID+"_shiftA", buttonID+"_winA");
	   if (remoteBTab.isChecked())loadLabelEntry(buttonID+"_label_B", buttonID+"_dirB", buttonID+"_fileB", buttonID+"_pauseB",buttonID+"_typeB", buttonID+"_keyB", buttonID+"_ctrlB", buttonID+"_altB", buttonID+"_shiftB", buttonID+"_winB");
	   if (remoteCTab.isChecked())loadLabelEntry(buttonID+"_label_C", buttonID+"_dirC", buttonID+"_fileC", buttonID+"_pauseC",buttonID+"_typeC", buttonID+"_keyC", buttonID+"_ctrlC", buttonID+"_altC", buttonID+"_shiftC", buttonID+"_winC" );
	   if (remoteDTab.isChecked())loadLabelEntry(buttonID+"_label_D", buttonID+"_dirD", buttonID+"_fileD", buttonID+"_pauseD",buttonID+"_typeD", buttonID+"_keyD", buttonID+"_ctrlD", buttonID+"_altD", buttonID+"_shiftD", buttonID+"_winD");
		
	}

	/**
	 * Opens the editor for an icon's entry on each checked remote A B C D.
	 */
    void loadIconEntry(String iconID, Drawable dr) {

	   // Same tab rule as loadCustomEntry, but without a label key. For example, "home" with B
	   // checked reads "home_dirB" and "home_pauseB".
	   if (remoteATab.isChecked())loadFileEntry(iconID+"_dirA", iconID+"_fileA", iconID+"_pauseA",iconID+"_typeA", iconID+"_keyA", iconID+"_ctrlA", iconID+"_altA", iconID+"_shiftA", iconID+"_winA", dr);
	   if (remoteBTab.isChecked())loadFileEntry(iconID+"_dirB", iconID+"_fileB", iconID+"_pauseB",iconID+"_typeB", iconID+"_keyB", iconID+"_ctrlB", iconID+"_altB", iconID+"_shiftB", iconID+"_winB", dr);
	   if (remoteCTab.isChecked())loadFileEntry(iconID+"_dirC", iconID+"_fileC", iconID+"_pauseC",iconID+"_typeC", iconID+"_keyC", iconID+"_ctrlC", iconID+"_altC", iconID+"_shiftC", iconID+"_winC", dr);
	   if (remoteDTab.isChecked())loadFileEntry(iconID+"_dirD", iconID+"_fileD", iconID+"_pauseD",iconID+"_typeD", iconID+"_keyD", iconID+"_ctrlD", iconID+"_altD", iconID+"_shiftD", iconID+"_winD", dr);

	}

	/**
	 * Loads the custom button labels of the given remote,
	 * then saves and shows which remote tabs are checked.
	 */
    final void selectRemotes(String remote,
			Boolean checkA, Boolean checkB, Boolean checkC, Boolean checkD) {
					
		// Labels come from the remote argument, not from the four flags. The Boolean parameters
		// are unboxed below, so a null flag would throw NullPointerException.
		loadRemoteLabels(remote);
		storeBoolean("R_A", checkA);
		storeBoolean("R_B", checkB);
		storeBoolean("R_C", checkC);
		storeBoolean("R_D", checkD);
				
		remoteATab.setChecked(checkA);
		remoteBTab.setChecked(checkB);
		remoteCTab.setChecked(checkC);
		remoteDTab.setChecked(checkD);
	}
   
   /**
	* Lets a click on an icon button open the editor for its entry.
   */
   private void bindImageButton(String iconID, ImageButton ib, Drawable dr, Boolean media) {

	   // The media flag and drawable are passed unchanged to the click listener, which decides
	   // what a click does.
	   ib.setOnClickListener(new SetupIconClick(this, media, iconID, dr));}

   
    private void bindImageView(String iconID, ImageView ib, Drawable dr) {

	   ib.setOnClickListener(new SetupArrowClick(this, iconID, dr));}
    
    private void bindCustomButton(String iconID, Button b) {

    	b.setOnClickListener(new SetupCustomButtonClick(this, iconID));}
    
  
    
  		private void saveInt(String key, int value) {
  			SharedPreferences.Editor remoteStore = prefs4.edit();
  			remoteStore.putInt(key, value);
  			remoteStore.commit();
  		}    
    
    
 
   
   /**
    * Restores the remote tab states and labels from saved preferences,
    * then the custom button labels of the checked remotes.
    */
   final void restoreRemoteSelection() {

	   // The defaults mean that on first run only tab A is checked.
	   remoteATab.setChecked(prefs4.getBoolean("R_A", true));
	   remoteBTab.setChecked(prefs4.getBoolean("R_B", false));
	   remoteCTab.setChecked(prefs4.getBoolean("R_C", false));
	   remoteDTab.setChecked(prefs4.getBoolean("R_D", false));
	   // Tab captions come from "RAlabel" to "RDlabel" and fall back to the plain letters.
	   remoteATab.setText(prefs4.getString("RAlabel", "A"));
	   remoteBTab.setText(prefs4.getString("RBlabel", "B"));
	   remoteCTab.setText(prefs4.getString("RClabel", "C"));
	   remoteDTab.setText(prefs4.getString("RDlabel", "D"));

	   // All four calls write the same eight buttons, so with several tabs checked, the labels of
	   // the last checked remote in A to D order remain.
	   if(remoteATab.isChecked())loadRemoteLabels("A") ;
	   if(remoteBTab.isChecked())loadRemoteLabels("B");
	   if(remoteCTab.isChecked())loadRemoteLabels("C");
	   if(remoteDTab.isChecked())loadRemoteLabels("D");
	   
   }
   
   /**
    * Restores the 8 custom button labels of a remote from saved preferences
    * @param remote the remote letter A B C or D
    */
   private void loadRemoteLabels(String remote)
   {
	   // A missing label falls back to the remote letter plus the button number, for example "B3"
	   // for the third button of remote B.
	   customButton1.setText(prefs4.getString("cm1_label_" + remote, remote+"1"));
	   customButton2.setText(prefs4.getString("cm2_label_" + remote, remote+"2"));
	   customButton3.setText(prefs4.getString("cm3_label_" + remote, remote+"3"));
	   customButton4.setText(prefs4.getString("cm4_label_" + remote, remote+"4"));
	   customButton5.setText(prefs4.getString("cm5_label_" + remote, remote+"5"));
	   customButton6.setText(prefs4.getString("cm6_label_" + remote, remote+"6"));
	   customButton7.setText(prefs4.getString("cm7_label_" + remote, remote+"7"));
	   customButton8.setText(prefs4.getString("cm8_label_" + remote, remote+"8"));
   }
   /**
    * Shows a menu offering to clear the entry being edited.
    */
   final void showClearMenu() {

	   // The menu has a single item, so any selection clears the entry.
	   final CharSequence[] items = new CharSequence[] {"Clear"};

	        AlertDialog.Builder builder = new AlertDialog.Builder(this);

	        builder.setItems(items,new DialogInterface.OnClickListener()
	        {
				public void onClick(DialogInterface dialog, int item)
				{
					// The label is cleared only in label mode, because after an icon load labelKey
					// still refers to an earlier custom button or is null.
					if (labelMode) saveString(labelKey,"");
					saveString(directoryKey,"");
					saveString(fileKey,"");
					// The pause resets to "0", the same default a load uses. The pause bar's
					// position and the spinner are left unchanged.
					saveString(pauseKey,"0");
					saveString(typeKey,"");
					saveString(pressKeyKey,"");
					saveBoolean(ctrlKey,false);
					saveBoolean(altKey,false);
					saveBoolean(shiftKey,false);
					saveBoolean(winKey,false);
					labelText.setText("");
					directoryText.setText("");
					fileText.setText("");
					pauseText.setText("0");
					typeText.setText("");
					pressKeyText.setText("");					
					ctrlCheckBox.setChecked(false);
					altCheckBox.setChecked(false);
					shiftCheckBox.setChecked(false);
					winCheckBox.setChecked(false);
					// Clearing relies on the keys left by the most recent loadLabelEntry or
					// loadFileEntry call.
					dialog.cancel();
				}
			});

	       builder.show();
	  }
   
   final void saveCheckBoxes()
   {
		// Each modifier is written under the key of the entry loaded last, whether the box is
		// checked or not, so unchecking is stored too.
		if(ctrlCheckBox.isChecked())saveBoolean(ctrlKey,true);
		else saveBoolean(ctrlKey,false);
		if(altCheckBox.isChecked())saveBoolean(altKey,true);
		else saveBoolean(altKey,false);
		if(shiftCheckBox.isChecked())saveBoolean(shiftKey,true);
		else saveBoolean(shiftKey,false);
		if(winCheckBox.isChecked())saveBoolean(winKey,true);
		else saveBoolean(winKey,false);		
   }
   	
   
   private void restorePagers() {
   
   	// Pages default to 0 and are the values onPause writes under "topPage" and "bottomPage".
   	int top = prefs4.getInt("topPage",0);  
   	int bottom = prefs4.getInt("bottomPage",0);
      
   			 
   	topPager.setCurrentPage(top,false);
   	bottomPager.setCurrentPage(bottom,false);
   
   
   	
   }
   
   private void applyArrowTint() {
		// Fixed colours: a solid background for the media area, and a multiply filter that tints
		// each arrow's drawable.
		mediaView.setBackgroundColor(Color.parseColor("#FF0000"));
		upArrowImage.setColorFilter(Color.parseColor("#005aff"), PorterDuff.Mode.MULTIPLY);
		downArrowImage.setColorFilter(Color.parseColor("#005aff"), PorterDuff.Mode.MULTIPLY);
		leftArrowImage.setColorFilter(Color.parseColor("#005aff"), PorterDuff.Mode.MULTIPLY);
		rightArrowImage.setColorFilter(Color.parseColor("#005aff"), PorterDuff.Mode.MULTIPLY);

 }
	
	@Override
	public void onBackPressed() {
		
		// On the editor page, back acts as confirm instead of leaving; on the remote page it
		// closes the activity.
		if (remoteFlipper.getDisplayedChild() == 1) confirmButton.performClick();
		
		else finish();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// save the current page of each pager
		saveInt("topPage",topPager.currentPage);
		saveInt("bottomPage",bottomPager.currentPage);

	}

	@Override
	protected void onResume() {
		super.onResume();
      	// Runs on every resume, including the return from the file explorer. It restores pages,
      	// colours, tab states and custom labels, but not the editor fields.
      	restorePagers();
      	applyArrowTint();
      	restoreRemoteSelection();		

	}

}

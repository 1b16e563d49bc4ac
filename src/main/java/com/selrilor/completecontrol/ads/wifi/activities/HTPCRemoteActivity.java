/*
 * Runs a remote-control screen with four selectable profiles, A to D. Each profile maps every
 * d-pad direction, image button and custom button to a command stored in one private preferences
 * file. onCreate only inflates the layout and looks up views. Each onResume reads the style flag,
 * restores the pager pages, profile labels and profile fields, then loads the checked profile.
 * Loading a profile reads its colors when style mode is on, then builds a fresh touch listener for
 * every control from keys made of control name, setting and profile letter. Page positions are
 * saved in onPause and read back in onResume.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selrilor.completecontrol.ads.wifi.R;
import com.selrilor.completecontrol.ads.wifi.views.HighlightTouchListener;
import com.selrilor.completecontrol.ads.wifi.views.HorizontalPager;
import com.selrilor.completecontrol.ads.wifi.views.RepeatTouchListener;

public class HTPCRemoteActivity extends RemoteControlActivity
{
    /**
     * Assigned in onCreate; every helper below reads or writes through it, so none of them may run
     * before onCreate has opened it.
     */
    private SharedPreferences prefs;
    
    /**
     * Colors of the active profile, filled by loadRemote only in style mode. The bind methods copy
     * them into listeners, so they must be set before bindRemote runs; until a styled load happens
     * they hold 0.
     */
    private int iconColor;
    private int dpadUpColor;
    private int upColor;
    private int bgColor;
    private int downColor;
    private int dpadDownColor;
    private int dpadIconColor;
    
    /**
     * Per-profile settings filled by loadRemoteSettings from keys such as "RAdir" or "RBkey";
     * having package access, they can be reached through this activity by classes in the same
     * package.
     */
    String remoteADir, remoteAFile, remoteAType, remoteAKey, remoteBDir, remoteBFile, remoteBType, remoteBKey;
    String remoteCDir, remoteCFile, remoteCType, remoteCKey, remoteDDir, remoteDFile, remoteDType, remoteDKey;
    /**
     * Parsed from stored text, so each must hold a decimal long; a missing key gives 0.
     */
    long remoteAPause, remoteBPause, remoteCPause, remoteDPause;
    /**
     * Modifier flags per profile; a missing key reads as false.
     */
    boolean remoteACtrl, remoteAAlt, remoteAShift, remoteAWin, remoteBCtrl, remoteBAlt, remoteBShift, remoteBWin,
            remoteCCtrl, remoteCAlt, remoteCShift, remoteCWin, remoteDCtrl, remoteDAlt, remoteDShift, remoteDWin;
    private ImageButton aspectButton, muteButton, favsButton, homeButton, tvButton, picsButton, musicButton,
            movieButton, volUpButton, fullButton, okButton, volDownButton,
            backButton, prevButton, playButton, recButton, nextButton, rewindButton, stopButton, ejectButton, fastButton;
    private Button custom1Button, custom2Button, custom3Button, custom4Button, custom5Button, custom6Button,
            custom7Button, custom8Button;
    /**
     * The four Select views take touches and get the command listeners, while the Arrow views are
     * only tinted and are looked up again on each styled load.
     */
    private ImageView upSelect, downSelect, leftSelect, rightSelect, upArrow, downArrow, leftArrow, rightArrow;
    /**
     * Each row gets a profile click listener and, in style mode, the up color as its background.
     */
    private LinearLayout row0, row1, row2, row3;
    private CheckedTextView remoteA, remoteB, remoteC, remoteD;
    private HorizontalPager topPager;
    private HorizontalPager bottomPager;
    /**
     * Package access, like the profile fields; onCreate attaches a text watcher that receives this
     * activity.
     */
    EditText keySender;
    private View mediaView;

    /**
     * Save int value into preferences
     */
    private void saveInt(String key, int value) {
        // commit writes synchronously before it returns; each call opens its own editor and stores
        // a single key.
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putInt(key, value);
        prefsEditor.commit();
    }

    /**
     * Labels a custom button and binds its stored command for the given remote
     */
    private void bindButton(String suffix, Button myButton, String action,
            String defaultLabel) {
        if(styleOn) {
            myButton.setBackgroundColor(upColor);
            myButton.setTextColor(iconColor);
        }
        
        // The label key has an underscore before the letter: suffix "cm3" with action "B" reads
        // "cm3_label_B" and falls back to "3".
        String newString = prefs.getString(suffix + "_label_" + action, defaultLabel);
        myButton.setText(newString);

        // Command keys have no underscore before the letter, so the same button reads "cm3_dirB",
        // "cm3_fileB", "cm3_typeB" and "cm3_keyB".
        String mdir = prefs.getString(suffix + "_dir" + action, "");
        String mfile = prefs.getString(suffix + "_file" + action, "");
        String mtype = prefs.getString(suffix + "_type" + action, "");
        String mkey = prefs.getString(suffix + "_key" + action, "");
        // parseLong needs plain decimal text and throws NumberFormatException otherwise; the "0"
        // default makes an unset pause 0.
        Long mpause = Long.parseLong(prefs.getString(suffix + "_pause" + action, "0"));
        Boolean mctrl = prefs.getBoolean(suffix + "_ctrl" + action, false);
        Boolean malt = prefs.getBoolean(suffix + "_alt" + action, false);
        Boolean mshift = prefs.getBoolean(suffix + "_shift" + action, false);
        Boolean mwin = prefs.getBoolean(suffix + "_win" + action, false);

        // The values are copied into the listener now, so a changed preference takes effect only
        // when binding runs again, on the next onResume or selectRemotes.
        myButton.setOnTouchListener(new HighlightTouchListener(downColor, upColor,
                new RemoteCommandClick(this, mdir, mfile, mpause, mctrl, malt, mshift, mwin, mtype, mkey)));
    }

    /**
     * Binds the stored command of an image button; repeating buttons resend while held
     */
    private void bindImageButton(String suffix, ImageButton myButton,
            String action, Boolean bflag) {
        // In style mode the icon is painted in iconColor with SRC_ATOP over an upColor background;
        // otherwise the layout's own look is kept.
        if(styleOn) {
            myButton.setBackgroundColor(upColor);
            myButton.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
        }
        String mdir = prefs.getString(suffix + "_dir" + action, "");
        String mfile = prefs.getString(suffix + "_file" + action, "");
        String mtype = prefs.getString(suffix + "_type" + action, "");
        String mkey = prefs.getString(suffix + "_key" + action, "");
        Long mpause = Long.parseLong(prefs.getString(suffix + "_pause" + action, "0"));
        Boolean mctrl = prefs.getBoolean(suffix + "_ctrl" + action, false);
        Boolean malt = prefs.getBoolean(suffix + "_alt" + action, false);
        Boolean mshift = prefs.getBoolean(suffix + "_shift" + action, false);
        Boolean mwin = prefs.getBoolean(suffix + "_win" + action, false);
        // bindRemote passes true only for the two volume buttons, which get a repeating listener
        // using the base class's skipFirst and delays; all others send once per tap with a
        // highlight.
        if (bflag)
            myButton.setOnTouchListener(new RepeatTouchListener(false, downColor, upColor,
                    skipFirst, repeatDelay1, repeatDelay2,
                    new RemoteCommandPressListener(this, mdir, mfile, mpause, mctrl, malt, mshift, mwin, mtype, mkey)));
        else
            myButton.setOnTouchListener(new HighlightTouchListener(downColor, upColor,
                    new RemoteCommandTapListener(this, mdir, mfile, mpause, mctrl, malt, mshift, mwin, mtype, mkey)));
    }

    /**
     * Binds the stored command of a d-pad direction
     */
    private void bindImageView(String suffix, ImageView myImageView,
            String action) {

        // Without style the tint set by applyArrowTint is left in place.
        if (styleOn)
            myImageView.setColorFilter(dpadUpColor, PorterDuff.Mode.SRC_ATOP);
        
        String imdir = prefs.getString(suffix + "_dir" + action, "");
        String imfile = prefs.getString(suffix + "_file" + action, "");
        String imtype = prefs.getString(suffix + "_type" + action, "");
        String imkey = prefs.getString(suffix + "_key" + action, "");
        Long impause = Long.parseLong(prefs.getString(suffix + "_pause" + action, "0"));
        Boolean imctrl = prefs.getBoolean(suffix + "_ctrl" + action, false);
        Boolean imalt = prefs.getBoolean(suffix + "_alt" + action, false);
        Boolean imshift = prefs.getBoolean(suffix + "_shift" + action, false);
        Boolean imwin = prefs.getBoolean(suffix + "_win" + action, false);
        
        // D-pad directions always repeat while held and highlight with the d-pad colors rather
        // than the button colors.
        myImageView.setOnTouchListener(new RepeatTouchListener(true, dpadDownColor, dpadUpColor,
                skipFirst, repeatDelay1, repeatDelay2, new RemoteCommandSelectListener(this, imdir,
                        imfile, impause, imctrl, imalt, imshift, imwin,
                        imtype, imkey)));
    }
   
    /**
     * Stores and shows which remote is selected, then loads it
     */
    final void selectRemotes(String action, Boolean remoteAChecked, Boolean remoteBChecked, Boolean remoteCChecked,
            Boolean remoteDChecked) {
            // The flags are stored exactly as given, so more than one may be true; on the next
            // resume restoreRemoteSelection loads the first true one in A to D order.
            saveBoolean("R_A", remoteAChecked);
            saveBoolean("R_B", remoteBChecked);
            saveBoolean("R_C", remoteCChecked);
            saveBoolean("R_D", remoteDChecked);
            remoteA.setChecked(remoteAChecked);
            remoteB.setChecked(remoteBChecked);
            remoteC.setChecked(remoteCChecked);
            remoteD.setChecked(remoteDChecked);
            // Rebinding applies the chosen profile at once, without waiting for the next resume.
            loadRemote(action);
    }
       
    /**
     * Save boolean value into preferences
     */
    private void saveBoolean(String key, boolean value) {
        // Same pattern as saveInt: one editor and one synchronous commit per key.
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean(key, value);
        prefsEditor.commit();
    }
    
    /**
     * Rebinds every control for profile letter action; each call reads only its own keys, but the
     * color fields must already hold this profile's values.
     */
    private void bindRemote(String action) {

        bindImageView("up", upSelect, action);
        bindImageView("down", downSelect, action);
        bindImageView("left", leftSelect, action);
        bindImageView("right", rightSelect, action);

        bindButton("cm1", custom1Button, action, "1");
        bindButton("cm2", custom2Button, action, "2");
        bindButton("cm3", custom3Button, action, "3");
        bindButton("cm4", custom4Button, action, "4");
        bindButton("cm5", custom5Button, action, "5");
        bindButton("cm6", custom6Button, action, "6");
        bindButton("cm7", custom7Button, action, "7");
        bindButton("cm8", custom8Button, action, "8");

        // Home, favourites, mute and aspect send a single command per tap.
        bindImageButton("home", homeButton, action, false);
        bindImageButton("favs", favsButton, action, false);
        bindImageButton("mute", muteButton, action, false);
        bindImageButton("aspect", aspectButton, action, false);

        bindImageButton("pics", picsButton, action, false);
        bindImageButton("tv", tvButton, action, false);
        bindImageButton("music", musicButton, action, false);
        bindImageButton("movie", movieButton, action, false);

        bindImageButton("back", backButton, action, false);
        bindImageButton("ok", okButton, action, false);
        // Volume up and down are the only image buttons that keep sending while held.
        bindImageButton("volup", volUpButton, action, true);
        bindImageButton("voldn", volDownButton, action, true);
        bindImageButton("full", fullButton, action, false);

        bindImageButton("prev", prevButton, action, false);
        bindImageButton("play", playButton, action, false);
        bindImageButton("rec", recButton, action, false);
        bindImageButton("next", nextButton, action, false);
        bindImageButton("rewind", rewindButton, action, false);
        bindImageButton("stop", stopButton, action, false);
        bindImageButton("eject", ejectButton, action, false);
        bindImageButton("fast", fastButton, action, false);
    }

    /**
     * Each row gets a new listener built with this activity; a second call, as in styled
     * loadRemote, replaces the first.
     */
    private void setClickListeners() {
        row0.setOnClickListener(new HtpcModeAClickListener(this));
        row1.setOnClickListener(new HtpcModeBClickListener(this));
        row2.setOnClickListener(new HtpcModeCClickListener(this));
        row3.setOnClickListener(new HtpcModeDClickListener(this));
    }

    /**
     * Without style only the commands are rebound. With style the colors are read first, because
     * the row backgrounds, arrow tints and bind methods all use the color fields.
     */
    private void loadRemote(String action) {
        if(!styleOn)
            bindRemote(action);
        else {
            // Keys join "R", the letter and a name, so profile A's background is "RABGColor"; the
            // default is used for a profile never styled.
            bgColor = prefs.getInt("R" + action + "BGColor", -11776948);
            iconColor = prefs.getInt("R" + action + "IconColor", Color.WHITE);
            upColor = prefs.getInt("R" + action + "UpColor", Color.BLACK);
            downColor = prefs.getInt("R" + action + "DownColor", -10938147);
            dpadUpColor = prefs.getInt("R" + action + "DpadUpColor", -16514017);
            dpadDownColor = prefs.getInt("R" + action + "DpadDownColor", -15574015);
            dpadIconColor = prefs.getInt("R" + action + "DpadIconColor", Color.WHITE);
            setClickListeners();
            applyRemoteColors();
            bindArrowViews();
            bindRemote(action);
        }
    }

    /**
     * R_A defaults to true, so a first run loads profile A. The first checked profile in A, B, C,
     * D order wins: with R_A false and R_C true, "C" is loaded. If none is checked nothing is
     * bound.
     */
    private void restoreRemoteSelection() {
        remoteA.setChecked(prefs.getBoolean("R_A", true));
        remoteB.setChecked(prefs.getBoolean("R_B", false));
        remoteC.setChecked(prefs.getBoolean("R_C", false));
        remoteD.setChecked(prefs.getBoolean("R_D", false));
        if (remoteA.isChecked())
            loadRemote("A");
        else if (remoteB.isChecked())
            loadRemote("B");
        else if (remoteC.isChecked())
            loadRemote("C");
        else if (remoteD.isChecked())
            loadRemote("D");
    }
    
    /**
     * Labels fall back to the bare letter, so an unnamed profile B shows "B".
     */
    private void loadRemoteSettings() {
        remoteA.setText(prefs.getString("RAlabel", "A"));
        remoteB.setText(prefs.getString("RBlabel", "B"));
        remoteC.setText(prefs.getString("RClabel", "C"));
        remoteD.setText(prefs.getString("RDlabel", "D"));

        remoteADir = prefs.getString("RAdir", "");
        remoteAFile = prefs.getString("RAfile", "");
        remoteAType = prefs.getString("RAtype", "");
        remoteAKey = prefs.getString("RAkey", "");
        remoteACtrl = prefs.getBoolean("RActrl", false);
        remoteAAlt = prefs.getBoolean("RAalt", false);
        remoteAShift = prefs.getBoolean("RAshift", false);
        remoteAWin = prefs.getBoolean("RAwin", false);
        // Same parsing rule as the bind methods: the stored text must be a decimal long.
        remoteAPause = Long.parseLong(prefs.getString("RApause", "0"));
        
        remoteBDir = prefs.getString("RBdir", "");
        remoteBFile = prefs.getString("RBfile", "");
        remoteBType = prefs.getString("RBtype", "");
        remoteBKey = prefs.getString("RBkey", "");
        remoteBCtrl = prefs.getBoolean("RBctrl", false);
        remoteBAlt = prefs.getBoolean("RBalt", false);
        remoteBShift = prefs.getBoolean("RBshift", false);
        remoteBWin = prefs.getBoolean("RBwin", false);
        remoteBPause = Long.parseLong(prefs.getString("RBpause", "0"));
        
        remoteCDir = prefs.getString("RCdir", "");
        remoteCFile = prefs.getString("RCfile", "");
        remoteCType = prefs.getString("RCtype", "");
        remoteCKey = prefs.getString("RCkey", "");
        remoteCCtrl = prefs.getBoolean("RCctrl", false);
        remoteCAlt = prefs.getBoolean("RCalt", false);
        remoteCShift = prefs.getBoolean("RCshift", false);
        remoteCWin = prefs.getBoolean("RCwin", false);
        remoteCPause = Long.parseLong(prefs.getString("RCpause", "0"));
        
        remoteDDir = prefs.getString("RDdir", "");
        remoteDFile = prefs.getString("RDfile", "");
        remoteDType = prefs.getString("RDtype", "");
        remoteDKey = prefs.getString("RDkey", "");
        remoteDCtrl = prefs.getBoolean("RDctrl", false);
        remoteDAlt = prefs.getBoolean("RDalt", false);
        remoteDShift = prefs.getBoolean("RDshift", false);
        remoteDWin = prefs.getBoolean("RDwin", false);
        remoteDPause = Long.parseLong(prefs.getString("RDpause", "0"));
    }

    /**
     * Only in non-style mode: the media view gets a fixed black background and the four d-pad
     * targets a fixed MULTIPLY tint. In style mode applyRemoteColors and bindImageView set these
     * instead.
     */
    private void applyArrowTint() {
        if(!styleOn) {
            mediaView.setBackgroundColor(Color.parseColor("#000000"));
            upSelect.setColorFilter(Color.parseColor("#005f66"), PorterDuff.Mode.MULTIPLY);
            downSelect.setColorFilter(Color.parseColor("#005f66"), PorterDuff.Mode.MULTIPLY);
            leftSelect.setColorFilter(Color.parseColor("#005f66"), PorterDuff.Mode.MULTIPLY);
            rightSelect.setColorFilter(Color.parseColor("#005f66"), PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Called only from styled loadRemote, after bgColor and upColor have been read.
     */
    private void applyRemoteColors() {
        mediaView.setBackgroundColor(bgColor);
        row0.setBackgroundColor(upColor);
        row1.setBackgroundColor(upColor);
        row2.setBackgroundColor(upColor);
        row3.setBackgroundColor(upColor);
    }

    /**
     * Looks the arrow views up on every call and tints them with dpadIconColor; the profile labels
     * take iconColor.
     */
    private void bindArrowViews() {
        upArrow = (ImageView) findViewById(R.id.up);
        downArrow = (ImageView) findViewById(R.id.down);
        leftArrow = (ImageView) findViewById(R.id.left);
        rightArrow = (ImageView) findViewById(R.id.right);
        upArrow.setColorFilter(dpadIconColor, PorterDuff.Mode.SRC_ATOP);
        downArrow.setColorFilter(dpadIconColor, PorterDuff.Mode.SRC_ATOP);
        leftArrow.setColorFilter(dpadIconColor, PorterDuff.Mode.SRC_ATOP);
        rightArrow.setColorFilter(dpadIconColor, PorterDuff.Mode.SRC_ATOP);
        remoteA.setTextColor(iconColor);
        remoteB.setTextColor(iconColor);
        remoteC.setTextColor(iconColor);
        remoteD.setTextColor(iconColor);
    }

    private void restorePagers() {
        // Page 0 is used until onPause has saved a position.
        topPager.setCurrentPage(prefs.getInt("topPage", 0), false);
        bottomPager.setCurrentPage(prefs.getInt("bottomPage", 0), false);
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first, so one back press never both closes the drawer and
        // leaves the screen.
        if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawer(Gravity.LEFT);
        } else {
            finish();
        }
    }         

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the findViewById calls below, or they find nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.htpc_remote);
        setupDrawer("HTPC");
        // Every key read or written in this class lives in this one file.
        prefs = getSharedPreferences("HTPC_REMOTE_MAP", MODE_PRIVATE);
        // Only views are looked up here; commands are bound in onResume, which always follows
        // onCreate.
        mediaView = findViewById(R.id.Media);
        topPager = (HorizontalPager) findViewById(R.id.topPager);
        bottomPager = (HorizontalPager) findViewById(R.id.bottomPager);
        remoteA = (CheckedTextView) findViewById(R.id.Remote_A);
        remoteB = (CheckedTextView) findViewById(R.id.Remote_B);
        remoteC = (CheckedTextView) findViewById(R.id.Remote_C);
        remoteD = (CheckedTextView) findViewById(R.id.Remote_D);
        row0 = (LinearLayout) findViewById(R.id.r0);
        row1 = (LinearLayout) findViewById(R.id.r1);
        row2 = (LinearLayout) findViewById(R.id.r2);
        row3 = (LinearLayout) findViewById(R.id.r3);
        upSelect = (ImageView) findViewById(R.id.upselect);
        downSelect = (ImageView) findViewById(R.id.downselect);
        leftSelect = (ImageView) findViewById(R.id.leftselect);
        rightSelect = (ImageView) findViewById(R.id.rightselect);
        homeButton = (ImageButton) findViewById(R.id.home);
        favsButton = (ImageButton) findViewById(R.id.favs);
        muteButton = (ImageButton) findViewById(R.id.mute);
        aspectButton = (ImageButton) findViewById(R.id.aspect);
        picsButton = (ImageButton) findViewById(R.id.pics);
        tvButton = (ImageButton) findViewById(R.id.tv);
        musicButton = (ImageButton) findViewById(R.id.music);
        movieButton = (ImageButton) findViewById(R.id.movie);
        backButton = (ImageButton) findViewById(R.id.back);
        okButton = (ImageButton) findViewById(R.id.ok);
        volUpButton = (ImageButton) findViewById(R.id.volup);
        volDownButton = (ImageButton) findViewById(R.id.voldn);
        fullButton = (ImageButton) findViewById(R.id.full);
        prevButton = (ImageButton) findViewById(R.id.prev);
        playButton = (ImageButton) findViewById(R.id.play);
        recButton = (ImageButton) findViewById(R.id.rec);
        nextButton = (ImageButton) findViewById(R.id.next);
        rewindButton = (ImageButton) findViewById(R.id.rewind);
        stopButton = (ImageButton) findViewById(R.id.stop);
        ejectButton = (ImageButton) findViewById(R.id.eject);
        fastButton = (ImageButton) findViewById(R.id.fast);
        custom1Button = (Button) findViewById(R.id.custom_1);
        custom2Button = (Button) findViewById(R.id.custom_2);
        custom3Button = (Button) findViewById(R.id.custom_3);
        custom4Button = (Button) findViewById(R.id.custom_4);
        custom5Button = (Button) findViewById(R.id.custom_5);
        custom6Button = (Button) findViewById(R.id.custom_6);
        custom7Button = (Button) findViewById(R.id.custom_7);
        custom8Button = (Button) findViewById(R.id.custom_8);
        keySender = (EditText) findViewById(R.id.keysender2);     
        // The watcher is built with this activity.
        keySender.addTextChangedListener(new HtpcDashTextWatcher(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 0 and 1 are the ones matched in onOptionsItemSelected.
        menu.add(0, 0, 0, "Setup");
        menu.add(0, 1, 0, "Style");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case 0:
            // This activity stays on the back stack, so returning from setup runs onResume, which
            // rereads all preferences and rebinds the buttons.
            startActivity(new Intent(this, HTPCRemoteSetup.class));
            break;
        case 1:
            startActivity(new Intent(this, HTPCRemoteStyle.class));
            // This activity finishes, so it is not resumed from the back stack when the style
            // screen closes.
            finish();
            break;
        default:
            break;
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reads each pager's currentPage field directly; onResume passes these values back to
        // restorePagers.
        saveInt("topPage", topPager.currentPage);
        saveInt("bottomPage", bottomPager.currentPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // styleOn must be set first. applyArrowTint and loadRemote both branch on it, and it
        // follows the stored "Style_on" flag rather than any earlier value.
        styleOn = prefs.getBoolean("Style_on", false);
        // Pages first, then the row listeners and the unstyled tint.
        restorePagers();
        setClickListeners();
        applyArrowTint();
        // Labels and profile fields are refreshed before the checked profile is bound.
        loadRemoteSettings();
        restoreRemoteSelection();
    }
}

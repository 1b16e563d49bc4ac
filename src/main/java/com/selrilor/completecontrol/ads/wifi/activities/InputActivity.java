/*
 * Drives the keyboard and mouse input screen. onCreate reads showTop and inputRotate from prefs,
 * finds every key and click view, locks the orientation when rotation is off, and shows or hides
 * the top panel. Each onResume resets the background to black, reloads the static settings of the
 * pad, modifier key, wheel and click view classes, and rebinds every key listener with its byte
 * code. onPause sends an event for each mouse-button or modifier view still selected, then clears
 * its selection.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.selrilor.completecontrol.ads.wifi.R;
import com.selrilor.completecontrol.ads.wifi.views.ModKeyView;
import com.selrilor.completecontrol.ads.wifi.views.MouseClickView;
import com.selrilor.completecontrol.ads.wifi.views.MousePadView;
import com.selrilor.completecontrol.ads.wifi.views.MouseWheelView;
import com.selrilor.completecontrol.ads.wifi.views.RepeatTouchListener;

@SuppressLint("ClickableViewAccessibility")
public class InputActivity extends RemoteControlActivity {

	private ImageButton leftButton;
	private ImageButton rightButton;
	private ImageButton upButton;
	private ImageButton downButton;
	private ImageButton lettersButton;
	private ImageButton speakButton;
	private Button f1Button;
	private Button f2Button;
	private Button f3Button;
	private Button f4Button;
	private Button f5Button;
	private Button f6Button;
	private Button f7Button;
	private Button f8Button;
	private Button f9Button;
	private Button f10Button;
	private Button f11Button;
	private Button f12Button;
	private Button deleteButton;
	private Button enterButton;
	private Button backspaceButton;
	private Button homeButton;
	private Button endButton;
	private Button escapeButton;
	private Button tabButton;

	private View leftClickView;
	private View rightClickView;
	private View middleClickView;
	private View controlClickView;
	private View winClickView;
	private View altClickView;
	private View shiftClickView;

	private View remoteBackground;
	EditText saidText;
	boolean showTop;
	LinearLayout topLayout;
	ImageButton fullpadButton;
	/**
	 * Read once in onCreate with a default of true; false locks the screen to portrait.
	 */
	private boolean inputRotate;
	
	/**
	 * Plain keys send their code through an InputButtonClickListener on each click.
	 */
	private void bindButton(Button button, byte kc){
		button.setOnClickListener(new InputButtonClickListener(this, kc));
	}
	
	/**
	 * Arrow keys use a RepeatTouchListener built from the base class's skipFirst and its two
	 * repeat delays, wrapping an InputButtonPressClickListener for the key code, so they respond
	 * to touches rather than clicks.
	 */
	private void bindPressButton(ImageButton button, byte kc) {
		button.setOnTouchListener(new RepeatTouchListener(false, 0, 0, skipFirst, repeatDelay1, repeatDelay2, new InputButtonPressClickListener(this, kc)));
	}
	
	/**
	 * Runs on every onResume and builds new listeners each time, so they capture whatever
	 * skipFirst and repeat delay values the base class holds at that moment.
	 */
	private void bindListeners() {
		bindPressButton(upButton, (byte) 0x0001);
		bindPressButton(downButton, (byte) 0x0002);
		bindPressButton(leftButton, (byte) 0x0004);
		bindPressButton(rightButton, (byte) 0x0003);

		// F1 to F12 take the consecutive codes 0x0F to 0x1A, twelve values from 15 to 26.
		bindButton(f1Button, (byte) 0x000F);
		bindButton(f2Button, (byte) 0x0010);
		bindButton(f3Button, (byte) 0x0011);
		bindButton(f4Button, (byte) 0x0012);
		bindButton(f5Button, (byte) 0x0013);
		bindButton(f6Button, (byte) 0x0014);
		bindButton(f7Button, (byte) 0x0015);
		bindButton(f8Button, (byte) 0x0016);
		bindButton(f9Button, (byte) 0x0017);
		bindButton(f10Button, (byte) 0x0018);
		bindButton(f11Button, (byte) 0x0019);
		bindButton(f12Button, (byte) 0x001A);
		bindButton(deleteButton, (byte) 0x000C);
		bindButton(enterButton, (byte) 0x0005);
		bindButton(backspaceButton, (byte) 0x0006);
		bindButton(homeButton, (byte) 0x000D);
		bindButton(endButton, (byte) 0x000E);
		bindButton(escapeButton, (byte) 0x0007);
		bindButton(tabButton, (byte) 0x0008);

		lettersButton.setOnClickListener(new InputSendTextClickListener(this));

		speakButton.setOnClickListener(new InputRemoteKeyClickListener(this));
		saidText.setOnClickListener(new InputClearTextClickListener(this));
		fullpadButton.setOnClickListener(new InputToggleTopClickListener(this));
	}

	@Override
	public void onBackPressed() {
		// Back only closes an open drawer; otherwise it finishes without cancelling the
		// connection, unlike HomeActivity.
		if (drawer.isDrawerOpen(Gravity.LEFT)) {
			drawer.closeDrawer(Gravity.LEFT);
		} else {
			finish();
		}
	}

	  @SuppressLint("ClickableViewAccessibility")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_remote);
        // prefs comes from the base class and is read right after super.onCreate, so it must be
        // set by then.
        showTop = prefs.getBoolean("showTop", true);
        inputRotate = prefs.getBoolean("inputRotate", true);
        setupDrawer("Input");
        
        remoteBackground = findViewById(R.id.InputRemoteBG);
        leftClickView = findViewById(R.id.leftClickView);
        rightClickView = findViewById(R.id.rightClickView);
        middleClickView = findViewById(R.id.middleClickView);
        controlClickView = findViewById(R.id.controlClickView);
        winClickView = findViewById(R.id.winClickView);
        altClickView = findViewById(R.id.altClickView);
        shiftClickView = findViewById(R.id.shiftClickView);
        
        saidText = (EditText) findViewById(R.id.said);
        topLayout = (LinearLayout)findViewById(R.id.top);
        lettersButton = (ImageButton) findViewById(R.id.letters);
        speakButton = (ImageButton) findViewById(R.id.speak);
        fullpadButton = (ImageButton) findViewById(R.id.fullpad);
        upButton = (ImageButton) findViewById(R.id.kb_up);
        downButton = (ImageButton) findViewById(R.id.kb_dn);
        leftButton = (ImageButton) findViewById(R.id.kb_lt);
        rightButton = (ImageButton) findViewById(R.id.kb_rt);
        f1Button = (Button) findViewById(R.id.F1);
        f2Button = (Button) findViewById(R.id.F2);
        f3Button = (Button) findViewById(R.id.F3);
        f4Button = (Button) findViewById(R.id.F4);
        f5Button = (Button) findViewById(R.id.F5);
        f6Button = (Button) findViewById(R.id.F6);
        f7Button = (Button) findViewById(R.id.F7);
        f8Button = (Button) findViewById(R.id.F8);
        f9Button = (Button) findViewById(R.id.F9);
        f10Button = (Button) findViewById(R.id.F10);
        f11Button = (Button) findViewById(R.id.F11);
        f12Button = (Button) findViewById(R.id.F12);
        deleteButton = (Button) findViewById(R.id.delete);
        enterButton = (Button) findViewById(R.id.enter);
        backspaceButton = (Button) findViewById(R.id.backspace);
        homeButton = (Button) findViewById(R.id.home);
        endButton = (Button) findViewById(R.id.end);
        escapeButton = (Button) findViewById(R.id.escape);
        tabButton = (Button) findViewById(R.id.tab);
        // SENSOR_PORTRAIT allows upright or upside-down portrait, following the sensor.
        if(!inputRotate) {
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        // fullpadButton is left selected exactly when the top panel is hidden.
        if(showTop){
        	topLayout.setVisibility(View.VISIBLE);
        	fullpadButton.setSelected(false);
        }
        else {
        	topLayout.setVisibility(View.GONE);
        	fullpadButton.setSelected(true);
        }
    }
	  
	@Override
	protected void onPause() {
		super.onPause();

		// A selected mouse-button view gets setMouseButton with its number (1 left, 2 right, 3
		// middle) and false. A selected modifier view gets sendButtonEvent with its code and 1.
		// Deselecting afterwards keeps a later pause from sending the same event again.
		if (leftClickView.isSelected()) {
			setMouseButton((byte) 0x0001, false);
			leftClickView.setSelected(false);
		}
		if (rightClickView.isSelected()) {
			setMouseButton((byte) 0x0002, false);
			rightClickView.setSelected(false);
		}
		if (middleClickView.isSelected()) {
			setMouseButton((byte) 0x0003, false);
			middleClickView.setSelected(false);
		}
		if (winClickView.isSelected()){
			sendButtonEvent((byte) 0x001C, 1);
			winClickView.setSelected(false);
		}
		if (controlClickView.isSelected()){
			sendButtonEvent((byte) 0x001D, 1);
			controlClickView.setSelected(false);
		}
		if (altClickView.isSelected()) {
			sendButtonEvent((byte) 0x001B, 1);
			altClickView.setSelected(false);
		}
		if (shiftClickView.isSelected()){
			sendButtonEvent((byte) 0x001E, 1);
			shiftClickView.setSelected(false);
		}
	}

    /**
     * Posted from onResume with a 400 ms delay; it requests the fixed SCREEN_ORIENTATION_PORTRAIT
     * rather than the sensor-based portrait set in onCreate.
     */
    private class InputDelayedRunnable implements Runnable{
    	InputActivity ia;
    	
    	InputDelayedRunnable(InputActivity me){
    		ia = me;
    	}
    	
    	@Override
		public void run() {
    		ia.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	}
    }
	  
  
	@Override
	protected void onResume() {
		super.onResume();
		// styleOn is cleared on every resume, whatever it was set to before.
		styleOn = false;
		// parseColor("#000000") gives opaque black, 0xFF000000.
		remoteBackground.setBackgroundColor(Color.parseColor("#000000"));
		// Called on the view classes, not on view instances, before the listeners are rebound.
		MousePadView.loadSettings();
		ModKeyView.loadSettings();
		MouseWheelView.loadSettings();
		MouseClickView.loadSettings();
		bindListeners();
		// If resumed in landscape with rotation off, portrait is requested 400 ms later. The Handler
		// is created in onResume, so the runnable runs on the main thread.
		if(!inputRotate && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
			new Handler().postDelayed(new InputDelayedRunnable(this), 400);
		}
	}
}

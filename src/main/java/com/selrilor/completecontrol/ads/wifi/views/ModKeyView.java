/*
 * Button for a modifier key that sends a key event through RemoteControlActivity on touch down and
 * another on touch up, with the key code chosen from its view id. On touch down it posts
 * ModKeyReleaseRunnable, built with this view, to run after the modkey_hold_delay setting, and
 * touch up or cancel removes it. While the static holdActive flag, set by setHold, is true, touch
 * up sends nothing and the button stays selected. The next touch down clears the flag.
 */
package com.selrilor.completecontrol.ads.wifi.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.selrilor.completecontrol.ads.wifi.R;
import com.selrilor.completecontrol.ads.wifi.activities.RemoteControlActivity;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;

public class ModKeyView extends Button {
	private Handler handler = new Handler();
	private Runnable holdRunnable = new ModKeyReleaseRunnable(this);
	
	/**
	 * Static and shared by all instances. The two-argument constructor sets it, so that
	 * constructor must have run before loadSettings is called.
	 */
	private static SharedPreferences preferences;
	CompleteControl app;
	private RemoteControlActivity activity;

	/**
	 * Shared by every modifier key, so a hold set through one key also stops the release of the
	 * others. Each newly constructed view resets it.
	 */
	public static boolean holdActive;
	static long vibrateDuration;
	private static long holdDelay;
	private byte keyCode;

	public ModKeyView(Context context) {
		super(context);
	}
	
	public ModKeyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.activity = (RemoteControlActivity)context;
		this.app=(CompleteControl)activity.getApplication();
		this.preferences=app.getPreferences();
		loadSettings();
		
		// Any other id gets -1.
		switch(getId()) {
			case(R.id.shiftClickView): keyCode = 30; break;
			case(R.id.controlClickView): keyCode = 29; break;
			case(R.id.winClickView): keyCode = 28; break;
			case(R.id.altClickView): keyCode = 27; break;
			default: keyCode=-1;
		}
		ModKeyView.holdActive=false;
	}
	
	public ModKeyView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public static void loadSettings() {
		// Settings are stored as strings; a value that is not a number makes parseLong throw
		// NumberFormatException.
		ModKeyView.vibrateDuration = Long.parseLong(ModKeyView.preferences.getString("vib_strength", "50"));
		ModKeyView.holdDelay = Long.parseLong(ModKeyView.preferences.getString("modkey_hold_delay", "500"));
	}

	private void press(MotionEvent event) {
		if(!ModKeyView.holdActive) {
			// Sends 2 on press and 1 on release to sendButtonEvent.
			this.activity.sendButtonEvent(this.keyCode, 2);
			setSelected(true);
			// With the default vib_strength of "50", this requests 500.
			this.app.vibrate(10*ModKeyView.vibrateDuration);
		}else ModKeyView.holdActive=false;
	}
	
	private void release(MotionEvent event) {
		if(!ModKeyView.holdActive) {
			this.activity.sendButtonEvent(this.keyCode, 1);
			setSelected(false);
		}
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch(event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				ModKeyView.holdActive=false;
				// A delay of 10 or less posts no hold timer, so release always sends the key up.
				if(ModKeyView.holdDelay>10) handler.postDelayed(holdRunnable, ModKeyView.holdDelay);
				setPressed(true);
				press(event);
				break;
			case (MotionEvent.ACTION_MOVE):
				break;
			case MotionEvent.ACTION_UP:
				// Removing the pending runnable first means a lift before the delay ends never
				// reaches it.
				if(ModKeyView.holdDelay>10) handler.removeCallbacks(holdRunnable);
				release(event);
				break;
			case MotionEvent.ACTION_CANCEL:
				if(ModKeyView.holdDelay>10) handler.removeCallbacks(holdRunnable);
				release(event);
				break;
			default: break;
		}
		// Consumes every event, so later events of the same gesture keep coming to this view.
		return true;
	}
	
	public void setHold(boolean holdActive) {
		ModKeyView.holdActive=holdActive;
	}
}

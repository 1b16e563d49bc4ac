/*
 * Button for a mouse button that tells InputActivity through setMouseButton that its button is
 * down on touch down and up on touch up. The button code is chosen from its view id. On touch down
 * it posts MouseClickReleaseRunnable, built with this view, to run after the control_hold_delay
 * setting, and touch up or cancel removes it. While the static holdActive flag, set by setHold, is
 * true, touch up sends nothing and the button stays selected until the next touch down clears the
 * flag.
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
import com.selrilor.completecontrol.ads.wifi.activities.InputActivity;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;

public class MouseClickView extends Button {
	private Handler handler = new Handler();
	private Runnable holdRunnable = new MouseClickReleaseRunnable(this);
	
	/**
	 * Static and shared by all instances. The two-argument constructor sets it, so that
	 * constructor must have run before loadSettings is called.
	 */
	private static SharedPreferences preferences;
	CompleteControl app;
	private InputActivity activity;

	/**
	 * Shared by every mouse button view, so a hold set through one also stops the release of the
	 * others. Each newly constructed view resets it.
	 */
	public static boolean holdActive;
	static long vibrateDuration;
	private static long holdDelay;
	private byte buttonCode;

	public MouseClickView(Context context) {
		super(context);
	}
	
	public MouseClickView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.activity = (InputActivity)context;
		this.app=(CompleteControl)activity.getApplication();
		this.preferences=app.getPreferences();
		loadSettings();
		
		// Left is 1, right 2 and middle 3; any other id gets 0.
		switch(getId()) {
			case(R.id.leftClickView): buttonCode = 1; break;
			case(R.id.rightClickView): buttonCode = 2; break;
			case(R.id.middleClickView): buttonCode = 3; break;
			default: buttonCode=0;
		}
		
		MouseClickView.holdActive=false;
	}
	
	public MouseClickView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public static void loadSettings() {
		// Both settings are stored as strings; a value that is not a number makes parseLong throw
		// NumberFormatException.
		MouseClickView.vibrateDuration = Long.parseLong(MouseClickView.preferences.getString("vib_strength", "50"));
		MouseClickView.holdDelay = Long.parseLong(MouseClickView.preferences.getString("control_hold_delay", "500"));
	}

	private void press(MotionEvent event) {
		if(!MouseClickView.holdActive) {
			this.activity.setMouseButton(this.buttonCode, true);
			setSelected(true);
			// With the default vib_strength of "50", this requests 500.
			this.app.vibrate(10*MouseClickView.vibrateDuration);
		}else MouseClickView.holdActive=false;
	}
	
	private void release(MotionEvent event) {
		if(!MouseClickView.holdActive) {
			this.activity.setMouseButton(this.buttonCode, false);
			setSelected(false);
		}
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch(event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				MouseClickView.holdActive=false;
				// A delay of 10 or less posts no hold timer, so release always reports the button
				// up.
				if(MouseClickView.holdDelay>10) handler.postDelayed(holdRunnable, MouseClickView.holdDelay);
				setPressed(true);
				press(event);
				break;
			case (MotionEvent.ACTION_MOVE):
				break;
			case MotionEvent.ACTION_UP:
				// Removing the pending runnable first means a lift before the delay ends never
				// reaches it.
				if(MouseClickView.holdDelay>10) handler.removeCallbacks(holdRunnable);
				release(event);
				break;
			case MotionEvent.ACTION_CANCEL:
				if(MouseClickView.holdDelay>10) handler.removeCallbacks(holdRunnable);
				release(event);
				break;
			default: break;
		}
		// Consumes every event, so later events of the same gesture keep coming to this view.
		return true;
	}
	
	public void setHold(boolean holdActive) {
		MouseClickView.holdActive=holdActive;
	}
}

/*
 * Acts as a touchpad: each move is scaled by sensitivity, then accelerated or snapped to a fixed
 * step on reversal, and rounded into a relative mouse move for the activity. A short tap posts
 * PadPressRunnable after doubleTapMs to make a single click. A down that arrives before it runs
 * removes it and holds the left button until the next up, giving a drag. Settings are static and
 * shared by all pads.
 */
package com.selrilor.completecontrol.ads.wifi.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.selrilor.completecontrol.ads.wifi.R;
import com.selrilor.completecontrol.ads.wifi.activities.InputActivity;
import com.selrilor.completecontrol.ads.wifi.activities.RemoteControlActivity;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;

public class MousePadView extends ImageView {

	/**
	 * loadSettings fills these from prefs, so a constructor must have run first.
	 */
	private static float sensitivity;
	private static float acceleration;
	private static long vibrationMs;
	private static long doubleTapMs;
	private static float displayDensity;

	private float downX;
	private float downY;

	/**
	 * Rounding remainders are carried into the next move so that slow drags still add up.
	 */
	private float residualX;
	private float residualY;
	
	private long downTime;
	private long upTime;

	private boolean pendingTap;
	private boolean buttonHeld;

	private Handler handler = new Handler();
	
	private Runnable pressRunnable = new PadPressRunnable(this);
	private RemoteControlActivity activity;
	private CompleteControl app;
	
	private MouseClickView leftClickView;
	
	private static SharedPreferences prefs;
	     
	private float lastX;
	private float lastY;

	private int deltaX;
	private int deltaY;
	
	/**
	 * 1 when idle; 2 after a quick tap while the single click is still pending.
	 */
	int tapCount;
	int lastDeltaX, lastDeltaY;

	public MousePadView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		this.activity = (InputActivity)context;
    	app = (CompleteControl)activity.getApplication();
		prefs = app.getPreferences();
		displayDensity = getResources().getDisplayMetrics().density;
		loadSettings();
		buttonHeld = false; 
		tapCount = 1;
	}

	//check the distance of the current point from the down point
	private double distanceFromDown(MotionEvent e) {
		double result = 0;

		result = Math.sqrt((Math.pow(e.getRawX()-downX,2)+Math.pow(e.getRawY()-downY,2)));
		
		return result;
	}

	/**
	 * Example with the defaults and density 2: sensitivity is 5/4/2 = 0.625 and acceleration is
	 * 1.25.
	 */
	public static void loadSettings() {
		//sensitivity scaled by the display density
		sensitivity = Float.parseFloat(prefs.getString("control_sensitivity", "5"))/4.0f;
		sensitivity = sensitivity/displayDensity;
		acceleration = Float.parseFloat(prefs.getString("control_acceleration", "5"))/4.0f;
		vibrationMs = Long.parseLong(prefs.getString("vib_strength", "50"));
		doubleTapMs = Long.parseLong(prefs.getString("control_double_tap","100"));
	}

	//quickly do a left click
	final void tapLeftButton() {

		//left click
		pressLeftButton();

		//then release
		//short wait
		Handler h = new Handler();
		h.postDelayed(new PadReleaseRunnable(this), 40);

	}

	//press left button
	private void pressLeftButton() {
		activity.setMouseButton((byte) 1, true);
		leftClickView.setSelected(true);
		leftClickView.setPressed(true);
	}

	//release left button
	final void releaseLeftButton() {
		activity.setMouseButton((byte) 1, false);
		app.vibrate(10*vibrationMs);
		leftClickView.setSelected(false);
		leftClickView.setPressed(false);
	}
	
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();		
        // Press and release use leftClickView, so they need this lookup to have run.
        leftClickView = (MouseClickView)activity.findViewById(R.id.leftClickView);
    }
	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);
	}
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent e) {

		switch (e.getAction()) {

		case MotionEvent.ACTION_MOVE:

			//while a tap is pending, the move is handled like a touch down
			if (!pendingTap) {

				float dx = e.getRawX() - lastX;
				float dy = e.getRawY() - lastY;

				//first modify by sensitivity
				dx = dx * sensitivity;
				dy = dy * sensitivity;

				double preLastDX = dx;
				double preLastDY = dy;

				dx = Math.abs(dx);
				dy = Math.abs(dy);

				float signdx = Math.signum((float)preLastDX);
				float signdy = Math.signum((float)preLastDY);

				//on a change of direction move by a small fixed step, else apply acceleration
				if (((signdx>=0.0f && lastDeltaX<=0) || (signdx<=0.0f && lastDeltaX>=0)))
					dx = Math.signum((float)preLastDX) * sensitivity * 2; //quick reverse
				else 
					dx = Math.signum((float)preLastDX) * (float)Math.pow(dx, acceleration);

				// A last delta of zero also takes the fixed step, so a move from rest goes
				// 2*sensitivity. Otherwise, with sensitivity 0.625 and acceleration 1.25, an 8 px
				// move scales to 5 and then to 5^1.25, about 7.48.
				if (((signdy>=0.0f && lastDeltaY<=0) || (signdy<=0.0f && lastDeltaY>=0)))
					dy = Math.signum((float)preLastDY) * sensitivity * 2; //quick reverse
				else 
					dy = Math.signum((float)preLastDY) * (float)Math.pow(dy, acceleration);

				dx += residualX;
				dy += residualY;

				// Example: 7.48 with no residual sends 7 and keeps 0.48.
				deltaX = Math.round(dx);
				deltaY = Math.round(dy);
				
				activity.sendMouseMove(deltaX, deltaY);

				residualX = dx - (float)deltaX;
				residualY = dy - (float)deltaY;

				lastX = e.getRawX();
				lastY = e.getRawY();

				lastDeltaX = deltaX;
				lastDeltaY = deltaY;

				break;
			}

		// A move while pendingTap is set also runs this down code. It re-anchors lastX and lastY,
		// so the pointer stays still, until the gesture is over 55 ms old and pendingTap clears.
		case MotionEvent.ACTION_DOWN:
			
			downTime = e.getEventTime();
			pendingTap = true;

			downX = lastX = e.getRawX();
			downY = lastY = e.getRawY();

			//cancel pending tap on long press
			if ((e.getEventTime() - e.getDownTime()) > 55) {
				pendingTap = false;
				residualX = 0;
				residualY = 0;
			}

			// This down is a second tap: the pending single click is dropped and the button is
			// held for a drag.
			if (tapCount==2) {
				handler.removeCallbacks(pressRunnable);
				buttonHeld = true;
				pressLeftButton();
				tapCount = 1;
			}
			

			break;
		case MotionEvent.ACTION_UP:
		
			upTime = e.getEventTime();
			
			pendingTap = true;

 			//if short between touches execute a tap
			if ((upTime - downTime) < 115 && distanceFromDown(e) < 40 ) {
				// A quick tap lasts under 115 ms and stays within 40 raw pixels; only the first
				// one schedules the click.
				if (tapCount==1) {
					handler.postDelayed(pressRunnable, doubleTapMs);
				}
				tapCount++;
			} 
				

			// The up that ends a drag releases the button and resets the count.
			if (buttonHeld) {
				releaseLeftButton();
				tapCount = 1;
			}
				
			buttonHeld = false;
			
			break;

		default:
			break;
		}

		return true;
	}

}

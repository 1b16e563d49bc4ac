/*
 * Turns vertical drags into scroll steps for the activity. Each move's raw-y change is scaled by a
 * density-adjusted step, raised to a curve power and rounded, and the leftover fraction is kept
 * for the next move. Settings are static and shared by all instances.
 */
package com.selrilor.completecontrol.ads.wifi.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.selrilor.completecontrol.ads.wifi.activities.InputActivity;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;

public class MouseWheelView extends ImageView {


	private float downY;
	private float lastY;

	private float fraction;

	private InputActivity activity;
	private CompleteControl app;
	
	private static SharedPreferences prefs;
	
	private static float sensitivity;
	private static float acceleration;
	private static float scrollStep;
	private static float scrollCurve;
	private static float displayDensity;

	public MouseWheelView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		this.activity = (InputActivity)context;
    	app = (CompleteControl)activity.getApplication();
		prefs = app.getPreferences();
		displayDensity = getResources().getDisplayMetrics().density;
		loadSettings();
	}

	/**
	 * Must run after a constructor has set prefs and displayDensity. With defaults and density 2,
	 * sensitivity is 0.5, scrollStep is 0.05 and the curve is 1.
	 */
	public static void loadSettings() {
		//sensitivity scaled by the display density
		sensitivity = Float.parseFloat(prefs.getString("control_sensitivity", "5"))/5.0f;
		sensitivity = sensitivity/displayDensity;
		acceleration = Float.parseFloat(prefs.getString("control_acceleration", "5"))/5.0f;
		//scroll step
		scrollStep = sensitivity/10.0f;
		//scroll curve
		scrollCurve = acceleration;
	}
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent e) {

		switch (e.getAction()) {

		case MotionEvent.ACTION_DOWN:

			downY = lastY = e.getRawY();
			fraction = 0;
			
			break;

		case MotionEvent.ACTION_MOVE:

			// Example: a 40 px move with step 0.05 gives 40*0.025 = 1, which becomes one scroll.
			float dy = (e.getRawY() - lastY) * (scrollStep/2);

			dy = (float)Math.pow(Math.abs(dy), scrollCurve) * Math.signum(dy);
			dy += fraction;

			int smooth = Math.round(dy);
			
			if (smooth!=0) {
				activity.sendScroll(smooth);
			}
			
			// The fraction lets small moves add up; it is reset on each down.
			fraction = dy - smooth;
					
			lastY = e.getRawY();

			break;
		default:
			break;

		}

		return true;
	}

}

package com.selrilor.completecontrol.ads.wifi.views;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.selrilor.completecontrol.ads.wifi.activities.RemoteControlActivity;

@SuppressLint("ClickableViewAccessibility")
public class RepeatTouchListener implements View.OnTouchListener {

	Handler handler = new Handler();

	private Runnable repeater = new RepeatRunnable(this);

	View view;

    private boolean clickOnRelease;
	private boolean movedOut;
	
	private int delayMs;
	final int intervalMs; 
	private Boolean useColorFilter;

	public int pressedColor;
	public int normalColor;
	final View.OnClickListener listener;
	private Rect bounds; //view button bounds including some margin


	/**
	 * @param clickOnRelease
	 *            whether to click instantly at the touch down or at the touch up
	 * @param delayMs
	 *            the delay before the action starts repeating in ms
	 * @param intervalMs
	 *            how often should the action repeat in ms
	 * @param	listener
	 *            listener for the click event
	 */
	public RepeatTouchListener(Boolean useColorFilter, int pressedColor, int normalColor, boolean clickOnRelease, int delayMs, int intervalMs, View.OnClickListener listener) {
		// A null listener and negative times are rejected. Zero is allowed.
		if (listener == null)
			throw new IllegalArgumentException("null runnable");
		if (delayMs < 0 || intervalMs < 0)
			throw new IllegalArgumentException("negative interval");

		this.clickOnRelease = clickOnRelease;
		this.useColorFilter = useColorFilter;
		this.pressedColor = pressedColor;
		this.normalColor = normalColor;
		this.delayMs = delayMs;
		this.intervalMs = intervalMs;
		this.listener = listener;
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {

		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:

			movedOut = false;

			bounds = new Rect(v.getLeft() - 25, v.getTop() - 25, v.getRight() + 25, v.getBottom() + 25);

			// start repeater on a delay
			handler.removeCallbacks(repeater);
			// Removing the callback first keeps at most one repeater pending.
			handler.postDelayed(repeater, delayMs);
			
			if (RemoteControlActivity.styleOn) {
				// useColorFilter requires the view to be an ImageView, or the cast throws.
				if (useColorFilter) {
					ImageView imageView = (ImageView) v;
					imageView.setColorFilter(pressedColor, PorterDuff.Mode.SRC_ATOP);
				} else {
					v.setBackgroundColor(pressedColor);	
				}
			} else {
				v.setPressed(true);
			}

			// Without clickOnRelease, the first click happens at once, and repeats follow after
			// delayMs.
			if (!clickOnRelease) {
				listener.onClick(v);
			}

			return true;

		case MotionEvent.ACTION_UP:

			handler.removeCallbacks(repeater);

			if (clickOnRelease) {
				long timePressed = (e.getEventTime() - e.getDownTime());

				//make sure to pick out the case where the drag was cancelled
				if (timePressed < delayMs && !movedOut) {
					listener.onClick(v);
				}
			} 

			//returns button to normal
			if (RemoteControlActivity.styleOn) {
				if (useColorFilter) {
					ImageView imageView = (ImageView) v;
					imageView.setColorFilter(normalColor, PorterDuff.Mode.SRC_ATOP);
				} else {
					v.setBackgroundColor(normalColor);	
				}
			} else {
				v.setPressed(false);
			}

			//fall through
		case MotionEvent.ACTION_CANCEL:
			
			handler.removeCallbacks(repeater);
			
			if (RemoteControlActivity.styleOn) {
				if (useColorFilter) {
					ImageView imageView = (ImageView) v;
					imageView.setColorFilter(normalColor, PorterDuff.Mode.SRC_ATOP);
				} else {
					v.setBackgroundColor(normalColor);	
				}
			} else {
				v.setPressed(false);
			}
			
			//fall through
		case MotionEvent.ACTION_MOVE:
			

			// The point is converted to parent coordinates to match bounds, which have a 25 px
			// margin.
			if (!bounds.contains(v.getLeft() + (int) e.getX(), v.getTop() + (int) e.getY())) {
				//stop repeating on move out of view
				handler.removeCallbacks(repeater);

				movedOut = true;

				//returns button to normal
				if (RemoteControlActivity.styleOn) {
					if (useColorFilter) {
						ImageView imageView = (ImageView) v;
						imageView.setColorFilter(normalColor, PorterDuff.Mode.SRC_ATOP);
					} else {
						v.setBackgroundColor(normalColor);	
					}
				} else {
					v.setPressed(false);
				}

			}
			break;
		default:
			// Other actions are left unconsumed.
			return false;
		}
	
	return true;
	}

}

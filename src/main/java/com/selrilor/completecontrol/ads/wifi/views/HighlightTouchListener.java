package com.selrilor.completecontrol.ads.wifi.views;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.selrilor.completecontrol.ads.wifi.activities.RemoteControlActivity;

@SuppressLint("ClickableViewAccessibility")
public class HighlightTouchListener implements View.OnTouchListener {

	//default button highlight colors
	public int pressedColor;
	public int normalColor;

	//track what happend previously to keep track of move events
	public boolean cancelled;

	public Rect bounds; //view button bounds including some margin

	private final View.OnClickListener listener;

	public HighlightTouchListener(int pressedColor, int normalColor, View.OnClickListener listener) {
		this.pressedColor = pressedColor;
		this.normalColor = normalColor;
		this.listener = listener;
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		//move event needed to check when to cancel a tap

		switch (e.getAction()) {
		// UP falls through to CANCEL, so the button is restored and cancelled is set in both
		// cases.
		case MotionEvent.ACTION_UP:
			if(!cancelled) {
				
				listener.onClick(v);

				// styleOn chooses between a background color and the pressed state for
				// highlighting.
				if (RemoteControlActivity.styleOn) {
					v.setBackgroundColor(normalColor);	
				} else {
					v.setPressed(false);
				}
			
			} 
			//fall through
		case MotionEvent.ACTION_CANCEL:
			//return button to normal
			if (RemoteControlActivity.styleOn) {
				v.setBackgroundColor(normalColor);	
			} else {
				v.setPressed(false);
			}
			cancelled = true;

			return true;

		case MotionEvent.ACTION_DOWN: 
			cancelled = false;

			if (RemoteControlActivity.styleOn) {
				v.setBackgroundColor(pressedColor);
			} else {
				v.setPressed(true);
			}

			// include some margin so small moves do not cancel a tap
			bounds = new Rect(
					v.getLeft() - 25, v.getTop() - 25, v.getRight() + 25, v.getBottom() + 25);
			
			return true;

		case MotionEvent.ACTION_MOVE:
			try {
				// getX and getY are relative to the view. Adding left and top moves them into the
				// parent coordinates that bounds uses. A MOVE before any DOWN meets a null bounds,
				// and the exception is caught.
				if (!bounds.contains(v.getLeft() + (int) e.getX(), v.getTop() + (int) e.getY())) {
					//returns button to normal
					if (RemoteControlActivity.styleOn) {
						v.setBackgroundColor(normalColor);
					} else {
						v.setPressed(false);
					}				
					cancelled = true;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			// MOVE events are not consumed.
			return false;

		default:
			break;
		}

		return false;
	}

}

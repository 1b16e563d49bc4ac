package com.selrilor.completecontrol.ads.wifi.views;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selrilor.completecontrol.ads.wifi.R;

@SuppressLint("ClickableViewAccessibility")
public class ColorPickerDialog {

    final ColorPickView satBriView;
    final View hueView;
    final ImageView cursorView;
    final View oldColorView;
    final View newColorView;
    final ImageView targetView;
    final ViewGroup container;
    final AlertDialog dialog;

    final ColorPickListener listener;

    /**
     * Holds hue in 0..360 and saturation and value in 0..1, as Color.colorToHSV fills them.
     */
    final float[] hsv = new float[3];
    int alpha;

	/**
	 * @param context a Context for the dialog
	 * @param color the initial color, 0xAARRGGBB, ignores alpha settings
	 * @param listener Implement this to do something when a color is picked or the selection is cancelled.
	 */
	public ColorPickerDialog(Context context, int color,
			ColorPickListener listener)
	{
		this(context, color, false, listener);
	}

	/**
	 * @param context a Context for the dialog
	 * @param color the initial color, 0xAARRGGBB
	 * @param alphaSupport not used, colors are always opaque
	 * @param listener Implement this to do something when a color is picked or the selection is cancelled.
	 */
	@SuppressLint({ "NewApi", "InflateParams" })
	public ColorPickerDialog(Context context, int color, boolean alphaSupport,
			ColorPickListener listener)
	{
		this.listener = listener;
		// Forcing the top byte makes alpha always 255, whatever alphaSupport is.
		color |= 0xff<<24; //just support opaque colors

		//convert to hsv and extract alpha
		Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);

      //construct our UI
  		View layout = LayoutInflater.from(context).
  					inflate(R.layout.colordialog, null);

  		hueView = layout.findViewById(R.id.color_picker_viewHue);
  		satBriView = (ColorPickView) layout.findViewById(R.id.color_picker_viewSatBri);
  		cursorView = (ImageView) layout.findViewById(R.id.color_picker_cursor);
  		oldColorView = layout.findViewById(R.id.color_picker_oldColor);
  		newColorView = layout.findViewById(R.id.color_picker_newColor);
  		targetView = (ImageView) layout.findViewById(R.id.color_picker_target);
  		container = (ViewGroup) layout.findViewById(R.id.color_picker_viewContainer);

  		satBriView.setHue(getHue());
  		oldColorView.setBackgroundColor(color);
  		newColorView.setBackgroundColor(color);

  		hueView.setOnTouchListener(new HueTouchListener(this));
  		satBriView.setOnTouchListener(new SatBriTouchListener(this));
  		dialog = new AlertDialog.Builder(context)
  		.setPositiveButton(android.R.string.ok,
  				new PositiveClickListener(this))
  				.setNegativeButton(android.R.string.cancel,
  						new NegativeClickListener(this))
  						.setOnCancelListener(new CancelListener(this))
  						.create();
  		dialog.setView(layout, 0, 0, 0, 0);

  		//we need to handle the layout to set up our cursor position
  		layout.getViewTreeObserver().addOnGlobalLayoutListener(
  				new ColorPickerLayoutListener(this));
	}

	final void setHue(float hue)
	{
		hsv[0] = hue;
	}

	final void setSaturation(float saturation)
	{
		hsv[1] = saturation;
	}

	final void setValue(float value)
	{
		hsv[2] = value;
	}

	final int getColor()
	{
		// The & binds tighter than the |, so the RGB bits are masked first and then alpha is put
		// into the top byte.
		return Color.HSVToColor(hsv) & 0xffffff | (alpha<<24);
	}

	final float getHue()
	{
		return hsv[0];
	}

	private float getSaturation()
	{
		return hsv[1];
	}

	private float getValue()
	{
		return hsv[2];
	}


	/** This function puts the cursor in the right place */
	protected void updateCursor()
	{
		//attempt to make the cursor more-or-less transparent to finger position
		float X = (float)hueView.getMeasuredHeight() -
				getHue()*hueView.getMeasuredHeight()/360L;
		// Hue 0 would land at the bottom, so it wraps to the top, where 360 lands. With a height
		// of 360 and a hue of 90, X is 270.
		if (X == hueView.getMeasuredHeight())
			X = 0L;

		RelativeLayout.LayoutParams layoutParams =
				(RelativeLayout.LayoutParams)cursorView.getLayoutParams();
		// The margins are relative to the container's content area, so its padding is subtracted.
		layoutParams.leftMargin =
				(int)(hueView.getLeft()-Math.floor(cursorView.getMeasuredWidth()/8)-
						container.getPaddingLeft());
		layoutParams.topMargin =
				(int)(X + hueView.getTop() -
						Math.floor(cursorView.getMeasuredHeight()/2) -
						container.getPaddingTop());
		cursorView.setLayoutParams(layoutParams);
	}

	/** This function moves the target circle when SatBri is picked */
	protected void updateTarget()
	{
		// Saturation grows from left to right, and value falls from top to bottom. With a width of
		// 200 and a saturation of 0.5, X is 100.
		float X = getSaturation() * (float)satBriView.getMeasuredWidth();
		float Y = (1.f-getValue()) * (float)satBriView.getMeasuredHeight();

		//reset the location of the bull's eye
		RelativeLayout.LayoutParams layoutParams =
				(RelativeLayout.LayoutParams)targetView.getLayoutParams();
		// Subtracting half the target size centers the target on the point.
		layoutParams.leftMargin =
				(int)(X + satBriView.getLeft() -
						Math.floor(targetView.getMeasuredWidth()/2) -
						container.getPaddingLeft());
		layoutParams.topMargin =
				(int)(Y + satBriView.getTop() -
						Math.floor(targetView.getMeasuredHeight()/2) -
						container.getPaddingTop());
		targetView.setLayoutParams(layoutParams);
	}

	/**
	 * Opens the dialog and allows that user to pick a color
	 */
	public void show()
	{
		dialog.show();
	}
	
}

/*
 * Draws a saturation/value square for the hue set through setHue, for a colour picker to sit over.
 * Each onDraw fills the whole rect twice with one Paint: first a horizontal white-to-hue gradient,
 * then a vertical transparent-to-black gradient laid on top.
 */
package com.selrilor.completecontrol.ads.wifi.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Saturation/value square of one hue: saturation grows from left to right, and value falls from
 * 1 at the top to 0 at the bottom.
 */
public class ColorPickView extends View {
	private final Paint paint = new Paint();
	/**
	 * HSV triple with saturation and value fixed at 1, so HSVToColor yields the pure hue for the
	 * right edge; only index 0 ever changes.
	 */
	private final float[] hueColor = { 0.f, 1.f, 1.f };

	public ColorPickView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** @param hue 0..360 */
	public void setHue(float hue) {
		hueColor[0] = hue;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		int height = getHeight();
		// white to the pure hue, then a transparent to black overlay to lower the value
		paint.setShader(new LinearGradient(0.f, 0.f, width, 0.f,
				Color.WHITE, Color.HSVToColor(hueColor), Shader.TileMode.CLAMP));
		canvas.drawRect(0.f, 0.f, width, height, paint);
		paint.setShader(new LinearGradient(0.f, 0.f, 0.f, height,
				Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
		canvas.drawRect(0.f, 0.f, width, height, paint);
	}
}

package com.selrilor.completecontrol.ads.wifi.views;

/** This interface defines what events ColorPickerDialog fires
 */
public interface ColorPickListener {
	/**
	 * Fires when a color is chosen. Implement this to respond
	 */
	public void onColorPicked(ColorPickerDialog dialog, int color);
	/**
	 * Implement to react to a cancel
	 */
	public void onCancel(ColorPickerDialog dialog);
}

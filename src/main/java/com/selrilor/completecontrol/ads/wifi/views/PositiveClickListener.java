/*
 * On OK, hands the picker and its current color, forced opaque at construction, to onColorPicked;
 * does nothing when there is no listener.
 */
package com.selrilor.completecontrol.ads.wifi.views;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener {
	final ColorPickerDialog picker;

	PositiveClickListener(ColorPickerDialog picker) {
		this.picker = picker;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (picker.listener != null)
			picker.listener.onColorPicked(picker, picker.getColor());
	}
}

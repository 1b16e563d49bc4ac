/*
 * Reports the Cancel button to the picker's listener as onCancel, the same call a dialog cancel
 * makes, and skips a null listener.
 */
package com.selrilor.completecontrol.ads.wifi.views;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener {
	final ColorPickerDialog picker;

	NegativeClickListener(ColorPickerDialog picker) {
		this.picker = picker;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (picker.listener != null)
			picker.listener.onCancel(picker);
	}
}

/*
 * Relays a dialog cancel to the color picker's listener, passing the picker itself; nothing
 * happens when the listener is null.
 */
package com.selrilor.completecontrol.ads.wifi.views;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
	final ColorPickerDialog picker;

	CancelListener(ColorPickerDialog picker) {
		this.picker = picker;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (picker.listener != null)
			picker.listener.onCancel(picker);
	}
}

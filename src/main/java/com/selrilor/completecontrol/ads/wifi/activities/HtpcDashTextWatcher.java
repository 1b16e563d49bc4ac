/*
 * Turns edits of the activity's keySender field into remote key commands: a lone "-" sends
 * CharCommand(-1, DEFAULT), any other change sends its last character through sendKeyChar. The
 * field is then reset to "--" with this listener detached, so the reset does not call it again.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.selrilor.completecontrol.net.message.CharCommand;

class HtpcDashTextWatcher implements TextWatcher {

	final HTPCRemoteActivity activity;
	
	HtpcDashTextWatcher(HTPCRemoteActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void afterTextChanged(Editable editable) {
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		String text = charSequence.toString();
		if (text.equals("--") || text.isEmpty()) { return; }

		// The field is kept at "--"; a single "-" means a character was deleted.
		if (text.equals("-"))
			HTPCRemoteActivity.controller
					.sendCommand(new CharCommand(-1, CharCommand.DEFAULT));
		else {
			// Example: text "--a" sends 'a'.
			char typedChar = charSequence.charAt(charSequence.length() - 1);
			this.activity.sendKeyChar(typedChar, CharCommand.DEFAULT);
		}

		activity.keySender.removeTextChangedListener(this);
		activity.keySender.getText().clear();
		activity.keySender.append("--");
		activity.keySender.addTextChangedListener(this);
	}
}

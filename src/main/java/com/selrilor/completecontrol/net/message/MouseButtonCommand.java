/*
 * Carries a button byte and a pressed flag. readBoolean treats any nonzero byte as true, and
 * writeBoolean writes 1 or 0.
 */
package com.selrilor.completecontrol.net.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Wire form: type 2, button byte, boolean byte; 3 bytes.
 */
public class MouseButtonCommand extends RemoteCommand {

	public byte button;
	public boolean pressed;

	public MouseButtonCommand(byte button, boolean pressed) {
		this.button = button;
		this.pressed = pressed;
	}

	public static MouseButtonCommand read(DataInputStream message) throws IOException {
		byte button = message.readByte();
		boolean pressed = message.readBoolean();

		return new MouseButtonCommand(button, pressed);
	}

	@Override
	public void write(DataOutputStream buffer) throws IOException {
		// Example: button 1 pressed gives 02 01 01.
		buffer.writeByte(2);
		buffer.writeByte(this.button);
		buffer.writeBoolean(this.pressed);
	}

}

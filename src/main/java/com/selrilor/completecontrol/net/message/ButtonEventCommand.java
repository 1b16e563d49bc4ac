/*
 * Carries a key byte and an int action. read expects RemoteCommand.parse to have consumed the type
 * byte already, and reads the rest in the order write emits it.
 */
package com.selrilor.completecontrol.net.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Wire form: type byte 5, key byte, big-endian int action; 6 bytes.
 */
public class ButtonEventCommand extends RemoteCommand {

	public byte key;
	public int action;

	public ButtonEventCommand(byte key, int action) {
		this.key = key;
		this.action = action;
	}

	public static ButtonEventCommand read(DataInputStream message) throws IOException {
		byte key = message.readByte();
		int action = message.readInt();

		return new ButtonEventCommand(key, action);
	}

	@Override
	public void write(DataOutputStream buffer) throws IOException {
		// Example: key 7 with action 1 gives the bytes 05 07 00 00 00 01.
		buffer.writeByte(5);
		buffer.writeByte(this.key);
		buffer.writeInt(this.action);
	}
}

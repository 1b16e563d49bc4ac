/*
 * Carries an int key and an int modifiers value, nine bytes on the wire with type byte 4. read
 * starts after the type byte that RemoteCommand.parse consumed.
 */
package com.selrilor.completecontrol.net.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class CharCommand extends RemoteCommand {

	public int key;
	public int modifiers;
	public static int DEFAULT = 1;
	public static int MODE_2 = 2;
	public static int MODE_3 = 3;

	public CharCommand(int key, int modifiers) {
		this.key = key;
		this.modifiers = modifiers;
	}

	/**
	 * key is read first, matching write().
	 */
	public static CharCommand read(DataInputStream message) throws IOException {
		int key = message.readInt();
		int modifiers = message.readInt();
		return new CharCommand(key, modifiers);
	}

	@Override
	public void write(DataOutputStream buffer) throws IOException {
		// Example: key 65 with modifiers 1 gives 04 00 00 00 41 00 00 00 01.
		buffer.writeByte(4);
		buffer.writeInt(this.key);
		buffer.writeInt(this.modifiers);
	}
}

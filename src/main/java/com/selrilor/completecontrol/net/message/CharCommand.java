package com.selrilor.completecontrol.net.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Wire form: type 4, then two big-endian ints; 9 bytes in all.
 */
public class CharCommand extends RemoteCommand {

	public int left;
	public int right;
	public static int MODE_1 = 1;
	public static int MODE_2 = 2;
	public static int MODE_3 = 3;

	public CharCommand(int left, int right) {
		this.left = left;
		this.right = right;
	}

	/**
	 * left is read first, matching write().
	 */
	public static CharCommand read(DataInputStream message) throws IOException {
		int left = message.readInt();
		int right = message.readInt();
		return new CharCommand(left, right);
	}

	@Override
	public void write(DataOutputStream buffer) throws IOException {
		buffer.writeByte(4);
		buffer.writeInt(this.left);
		buffer.writeInt(this.right);
	}
}

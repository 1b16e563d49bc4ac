/*
 * Carries x and y as signed 16-bit values, so each lies in -32768 to 32767; five bytes in all with
 * type 1.
 */
package com.selrilor.completecontrol.net.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MouseMoveCommand extends RemoteCommand {

	public short x;
	public short y;

	public MouseMoveCommand(short x, short y) {
		this.x = x;
		this.y = y;
	}

	public static MouseMoveCommand read(DataInputStream message) throws IOException {
		short x = message.readShort();
		short y = message.readShort();

		return new MouseMoveCommand(x, y);
	}

	@Override
	public void write(DataOutputStream buffer) throws IOException {
		// Example: x -1 and y 2 give 01 FF FF 00 02.
		buffer.writeByte(1);
		buffer.writeShort(this.x);
		buffer.writeShort(this.y);
	}
}

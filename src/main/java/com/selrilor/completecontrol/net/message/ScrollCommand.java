/*
 * Carries one signed scroll byte, -128 to 127, after type byte 3; two bytes in all.
 */
package com.selrilor.completecontrol.net.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ScrollCommand extends RemoteCommand {

	public byte value;

	public ScrollCommand(byte value) {
		this.value = value;
	}

	public static ScrollCommand read(DataInputStream message) throws IOException {
		byte value = message.readByte();
		return new ScrollCommand(value);
	}

	@Override
	public void write(DataOutputStream buffer) throws IOException {
		// Example: value -1 gives 03 FF.
		buffer.writeByte(3);
		buffer.writeByte(this.value);
	}

}

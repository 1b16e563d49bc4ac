package com.selrilor.completecontrol.net.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Wire form: type byte 5, channel byte, big-endian int value; 6 bytes.
 */
public class ButtonEventCommand extends RemoteCommand {

	public byte channel;
	public int value;

	public ButtonEventCommand(byte channel, int value) {
		this.channel = channel;
		this.value = value;
	}

	/**
	 * The type byte has already been consumed by RemoteCommand.parse.
	 */
	public static ButtonEventCommand read(DataInputStream message) throws IOException {
		byte channel = message.readByte();
		int value = message.readInt();

		return new ButtonEventCommand(channel, value);
	}

	@Override
	public void write(DataOutputStream buffer) throws IOException {
		buffer.writeByte(5);
		buffer.writeByte(this.channel);
		buffer.writeInt(this.value);
	}
}

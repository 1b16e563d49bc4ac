package com.selrilor.completecontrol.net.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Wire form: type 6, then two length-prefixed modified UTF-8 strings.
 */
public class TextCommand extends RemoteCommand {

	public String first;
	public String second;

	public TextCommand(String first, String second) {
		this.first = first;
		this.second = second;
	}

	/**
	 * Fields must be read in the order write() emits them.
	 */
	public static TextCommand read(DataInputStream message) throws IOException {
		String first = message.readUTF();
		String second = message.readUTF();

		return new TextCommand(first, second);
	}

	@Override
	public void write(DataOutputStream buffer) throws IOException {
		buffer.writeByte(6);
		buffer.writeUTF(this.first);
		buffer.writeUTF(this.second);
	}
}

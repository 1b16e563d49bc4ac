package com.selrilor.completecontrol.net.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ErrorCommand extends RemoteCommand {

	public String name;

	public ErrorCommand(String name) {
		this.name = name;
	}

	/**
	 * Reads the string that follows type byte 8.
	 */
	public static ErrorCommand read(DataInputStream message) throws IOException {
		String p = message.readUTF();
		return new ErrorCommand(p);
	}

	@Override
	public void write(DataOutputStream buffer) throws IOException {
		// writeUTF uses a 2-byte length prefix, so the text is limited to 65535 encoded bytes.
		buffer.writeByte(8);
		buffer.writeUTF(name);

	}

}

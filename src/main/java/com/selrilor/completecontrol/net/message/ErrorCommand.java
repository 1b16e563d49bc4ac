/*
 * Carries one message string with type byte 8; read takes it after the type byte.
 */
package com.selrilor.completecontrol.net.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ErrorCommand extends RemoteCommand {

	public String message;

	public ErrorCommand(String message) {
		this.message = message;
	}

	public static ErrorCommand read(DataInputStream message) throws IOException {
		return new ErrorCommand(message.readUTF());
	}

	@Override
	public void write(DataOutputStream buffer) throws IOException {
		buffer.writeByte(8);
		// writeUTF adds a two-byte length and throws UTFDataFormatException when the encoded text
		// exceeds 65535 bytes.
		buffer.writeUTF(message);

	}

}

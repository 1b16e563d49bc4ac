/*
 * Carries a directory and a file name as two length-prefixed strings after type byte 6. read takes
 * them in the same order write sends them.
 */
package com.selrilor.completecontrol.net.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TextCommand extends RemoteCommand {

	public String directory;
	public String file;

	public TextCommand(String directory, String file) {
		this.directory = directory;
		this.file = file;
	}

	public static TextCommand read(DataInputStream message) throws IOException {
		String directory = message.readUTF();
		String file = message.readUTF();

		return new TextCommand(directory, file);
	}

	@Override
	public void write(DataOutputStream buffer) throws IOException {
		// Example: directory "d" with file "f" gives 1 + 3 + 3 = 7 bytes.
		buffer.writeByte(6);
		buffer.writeUTF(this.directory);
		buffer.writeUTF(this.file);
	}
}

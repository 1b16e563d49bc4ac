/*
 * Carries a directory name and a list of file names. read rebuilds the array from the count and
 * the strings that write emits after the type byte.
 */
package com.selrilor.completecontrol.net.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Wire form: type 7, directory, int count, then count strings.
 */
public class FileListCommand extends RemoteCommand {

	public String directory;
	public String[] files;

	public FileListCommand(String directory, String[] files) {
		this.directory = directory;
		this.files = files;
	}

	public static FileListCommand read(DataInputStream message) throws IOException {

		String dir = message.readUTF();
		int count = message.readInt();
		// A count of 0 gives an empty array; a negative count is rejected instead of silently
		// reading nothing.
		if (count < 0) {
			throw new IOException("Invalid file count: " + count);
		}

		// The list grows as strings arrive rather than being sized from the count, so a large
		// false count ends in EOFException instead of a huge allocation.
		List<String> files = new ArrayList<String>();

		for (int i = 0; i < count; i++) {
			files.add(message.readUTF());
		}

		return new FileListCommand(dir, files.toArray(new String[files.size()]));
	}

	@Override
	public void write(DataOutputStream buffer) throws IOException {
		// Example: directory "a", files {"x","y"}: 1+3+4+3+3 = 14 bytes.
		buffer.writeByte(7);
		buffer.writeUTF(this.directory);
		// Each name's writeUTF adds its own two-byte length prefix.
		buffer.writeInt(this.files.length);

		for (String file : this.files) {
			buffer.writeUTF(file);
		}
	}
}

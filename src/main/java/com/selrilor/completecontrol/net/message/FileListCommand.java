package com.selrilor.completecontrol.net.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Wire form: type 7, name, int count, then count strings.
 */
public class FileListCommand extends RemoteCommand {

	public String name;
	public String[] items;

	public FileListCommand(String name, String[] items) {
		this.name = name;
		this.items = items;
	}

	public static FileListCommand read(DataInputStream message) throws IOException {

		String dir = message.readUTF();
		int count = message.readInt();
		// A negative count is rejected before anything is allocated.
		if (count < 0) {
			throw new IOException("Invalid file count: " + count);
		}

		List<String> files = new ArrayList<String>();

		// A count larger than the data present ends in EOFException.
		for (int i = 0; i < count; i++) {
			files.add(message.readUTF());
		}

		return new FileListCommand(dir, files.toArray(new String[files.size()]));
	}

	@Override
	public void write(DataOutputStream buffer) throws IOException {
		// Example: name "a", items {"x","y"}: 1+3+4+3+3 = 14 bytes.
		buffer.writeByte(7);
		buffer.writeUTF(this.name);
		buffer.writeInt(this.items.length);

		for (String file : this.items) {
			buffer.writeUTF(file);
		}
	}
}

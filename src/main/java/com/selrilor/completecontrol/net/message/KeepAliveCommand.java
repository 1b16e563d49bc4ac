/*
 * Keep-alive message with no fields. The constructor ignores its argument and read consumes no
 * bytes, which is why parse can also return one for any unknown type byte.
 */
package com.selrilor.completecontrol.net.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class KeepAliveCommand extends RemoteCommand {

	public KeepAliveCommand(String name) {
	}

	public static RemoteCommand read(DataInputStream message) {
		return new KeepAliveCommand("p");
	}

	@Override
	public void write(DataOutputStream buffer) throws IOException {
		// Type 9 has no case in RemoteCommand.parse; such messages arrive through its default
		// branch.
		buffer.writeByte(9);
		buffer.writeChars("p");
	}

}

package com.selrilor.completecontrol.net.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Wire form: type 2, mode byte, boolean byte; 3 bytes.
 */
public class MouseButtonCommand extends RemoteCommand {

	public byte mode;
	public boolean enabled;

	public MouseButtonCommand(byte mode, boolean enabled) {
		this.mode = mode;
		this.enabled = enabled;
	}

	public static MouseButtonCommand read(DataInputStream message) throws IOException {
		byte mode = message.readByte();
		// Any nonzero byte reads back as true.
		boolean enabled = message.readBoolean();

		return new MouseButtonCommand(mode, enabled);
	}

	@Override
	public void write(DataOutputStream buffer) throws IOException {
		buffer.writeByte(2);
		buffer.writeByte(this.mode);
		buffer.writeBoolean(this.enabled);
	}

}

package com.selrilor.completecontrol.net.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class RemoteCommand {

	/**
	 * Reads one type byte and lets the matching read() consume the rest.
	 */
	public static RemoteCommand parse(DataInputStream message) throws IOException {

		// At end of stream readByte throws EOFException, which ends the receive loop.
		byte type = message.readByte();
		switch (type) {
			case 0x01:
				return MouseMoveCommand.read(message);
			case 0x02:
				return MouseButtonCommand.read(message);
			case 0x03:
				return ScrollCommand.read(message);
			case 0x04:
				return CharCommand.read(message);
			case 0x05:
				return ButtonEventCommand.read(message);
			case 0x06:
				return TextCommand.read(message);
			case 0x07:
				return FileListCommand.read(message);
			case 0x08:
				return ErrorCommand.read(message);
			// Any other value yields a KeepAliveCommand without reading further.
			default:
				return KeepAliveCommand.read(message);
		}
	}

	/**
	 * Write
	 * 
	 * @param buffer
	 *            Output
	 * @throws IOException
	 *             On IO error
	 */
	public abstract void write(DataOutputStream buffer) throws IOException;

}

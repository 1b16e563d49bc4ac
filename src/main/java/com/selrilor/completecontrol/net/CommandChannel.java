/*
 * Frames RemoteCommand messages over an input and output stream pair. receive parses one command
 * while holding the input's lock. send encodes a whole command into memory before writing it under
 * the output's lock, so concurrent senders never interleave partial messages. Subclasses supply
 * the streams.
 */
package com.selrilor.completecontrol.net;

import com.selrilor.completecontrol.net.message.RemoteCommand;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class CommandChannel {

	public CommandChannel(InputStream stream, OutputStream output) {
		this.input = new DataInputStream(stream);
		this.output = output;
	}

	public DataInputStream input;
	public OutputStream output;

	public RemoteCommand receive() throws IOException {
		// The lock stops two concurrent receivers from splitting one message's bytes between them.
		synchronized (input) {
			return RemoteCommand.parse(input);
		}
	}

	public void send(RemoteCommand command) throws IOException {
		// Prepare buffer
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// If command.write throws, nothing reaches the stream.
		DataOutputStream message = new DataOutputStream(bytes);

		// Do write
		command.write(message);

		// Send prepared buffer
		synchronized (output) {
			output.write(bytes.toByteArray());
			output.flush();
		}
	}

	public void close() throws IOException {
		this.input.close();
		this.output.close();
	}
}

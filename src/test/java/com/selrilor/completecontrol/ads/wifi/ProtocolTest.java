/*
 * Checks the command wire format with in-memory streams only: one CommandChannel writes every
 * command type into a byte buffer, and another reads the same bytes back in order. A lone extra
 * byte covers the keep-alive case, and the end of input must raise EOFException. Hand-built byte
 * arrays check the file list's count validation.
 */
package com.selrilor.completecontrol.ads.wifi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selrilor.completecontrol.net.CommandChannel;
import com.selrilor.completecontrol.net.message.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

import org.junit.Test;

/** Plain Java: the wire protocol of net/ and net/message/ through a CommandChannel. */
public class ProtocolTest {

	private static CommandChannel channel(byte[] in, ByteArrayOutputStream out) {
		// The empty body makes an anonymous subclass over the given streams. A sender gets empty
		// input and a receiver gets null output, since each uses only one direction.
		return new CommandChannel(new ByteArrayInputStream(in), out) {};
	}

	@Test
	public void everyCommandRoundTripsAndEndOfStreamThrows() throws IOException {
		ByteArrayOutputStream wire = new ByteArrayOutputStream();
		CommandChannel sender = channel(new byte[0], wire);
		// Short extremes, a negative value and 32767, check that the coordinates keep their sign
		// and range.
		sender.send(new MouseMoveCommand((short) -300, (short) 32767));
		sender.send(new MouseButtonCommand((byte) 2, true));
		sender.send(new ScrollCommand((byte) -1));
		sender.send(new CharCommand(-1, CharCommand.DEFAULT));
		sender.send(new ButtonEventCommand((byte) 29, 3));
		// Non-ASCII text checks that strings survive encoding.
		sender.send(new TextCommand("Open", "C:\\ä"));
		sender.send(new FileListCommand("dir", new String[] {"a", "b"}));
		sender.send(new ErrorCommand("Version06"));
		// A raw 0x7f after the commands must be read back as a KeepAliveCommand.
		wire.write(0x7f);
		CommandChannel receiver = channel(wire.toByteArray(), null);
		MouseMoveCommand move = (MouseMoveCommand) receiver.receive();
		assertEquals("-300 32767", move.x + " " + move.y);
		MouseButtonCommand button = (MouseButtonCommand) receiver.receive();
		assertTrue(button.button == 2 && button.pressed);
		assertEquals(-1, ((ScrollCommand) receiver.receive()).value);
		CharCommand ch = (CharCommand) receiver.receive();
		// CharCommand.DEFAULT comes back as modifiers 1.
		assertEquals("-1 1", ch.key + " " + ch.modifiers);
		ButtonEventCommand event = (ButtonEventCommand) receiver.receive();
		assertEquals("29 3", event.key + " " + event.action);
		TextCommand text = (TextCommand) receiver.receive();
		assertEquals("Open C:\\ä", text.directory + " " + text.file);
		FileListCommand list = (FileListCommand) receiver.receive();
		assertEquals("dir", list.directory);
		assertArrayEquals(new String[] {"a", "b"}, list.files);
		// each error keeps its own text
		ErrorCommand queued = new ErrorCommand("queued");
		assertEquals("Version06", ((ErrorCommand) receiver.receive()).message);
		assertEquals("queued", queued.message);
		assertTrue(receiver.receive() instanceof KeepAliveCommand);
		try {
			// Once the buffer is used up, receive must throw EOFException, which is what ends a
			// receive loop.
			receiver.receive();
			fail("end of stream must end the receive loop");
		} catch (EOFException expected) {
		}
	}

	@Test
	public void fileListRejectsBadCounts() throws IOException {
		// type 7, name "d", count -1 / count 2 with one name only
		byte[] negative = {7, 0, 1, 'd', -1, -1, -1, -1};
		// After a count of 2, only one name (length 0 1, then x) follows before the input ends, so
		// reading the second name throws EOFException rather than a count error.
		byte[] short_ = {7, 0, 1, 'd', 0, 0, 0, 2, 0, 1, 'x'};
		try {
			channel(negative, null).receive();
			fail();
		} catch (IOException expected) {
			assertEquals("Invalid file count: -1", expected.getMessage());
		}
		try {
			channel(short_, null).receive();
			fail();
		} catch (EOFException expected) {
		}
	}
}

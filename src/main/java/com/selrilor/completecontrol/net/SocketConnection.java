/*
 * Runs the command channel over a TCP socket. connect opens the socket with a one-second timeout
 * and wraps it, and the constructor tunes the socket for small, quick messages.
 */
package com.selrilor.completecontrol.net;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

public class SocketConnection extends CommandChannel {

	private Socket socket;

	public SocketConnection(Socket socket) throws IOException {
		super(socket.getInputStream(), socket.getOutputStream());

		this.socket = socket;
		// Ranks latency highest, bandwidth next and connection time last. Nagle's algorithm is
		// turned off so short commands go out at once, and both buffers are requested at 1024 *
		// 1024 bytes.
		this.socket.setPerformancePreferences(0, 2, 1);
		this.socket.setTcpNoDelay(true);
		this.socket.setReceiveBufferSize(1048576);
		this.socket.setSendBufferSize(1048576);
	}

	public static SocketConnection connect(String computer, int port) throws IOException {
		Socket socket = new Socket();
		SocketAddress addr = new InetSocketAddress(computer, port);
		// Throws SocketTimeoutException if the connection is not made within 1000 ms.
		socket.connect(addr, 1000);

		return new SocketConnection(socket);
	}

	@Override
	public void close() throws IOException {
		// After shutdownInput, reads on the socket's input see end of stream.
		this.socket.shutdownInput();
		this.socket.shutdownOutput();

		super.close();
		this.socket.close();
	}
}

/*
 * Acts as the PC end of a session in tests: a loopback server socket that select points the app
 * at, then accept wraps the app's incoming socket in a SocketConnection that next and drain read.
 * Calls must run in the order select, then accept once the app starts connecting, then reads,
 * because next and drain use the channel and socket that accept sets. await drives the Robolectric
 * main looper while it polls. close waits on the app's connected flag so one test's connection
 * thread has ended before the next test starts.
 */
package com.selrilor.completecontrol.ads.wifi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;
import com.selrilor.completecontrol.ads.wifi.connection.WifiConnection;
import com.selrilor.completecontrol.net.SocketConnection;
import com.selrilor.completecontrol.net.message.RemoteCommand;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The PC side for tests: a server socket on 127.0.0.1 that reads what the app sends. */
public class PcPeer implements AutoCloseable {
	public final ServerSocket server;
	public SocketConnection channel;
	private Socket socket;
	private CompleteControl app;

	public PcPeer() throws IOException {
		// Port 0 takes any free port, which select reads back. The backlog is 5, and binding to
		// loopback lets only local connections reach the socket.
		server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		// Accept gives up after 5 s with a SocketTimeoutException, so a test whose app never
		// connects fails instead of hanging.
		server.setSoTimeout(5000);
	}

	/** Adds and selects a connection to this peer as the connection editor would. */
	public void select(CompleteControl app) {
		this.app = app;
		WifiConnection conn = (WifiConnection) app.getConnectionManager().createConnection(0);
		conn.setName("pc");
		conn.setHost("127.0.0.1");
		conn.setPort(server.getLocalPort());
		// Activates the last entry, relying on createConnection having appended the new connection
		// at the end.
		app.getConnectionManager().setActiveConnection(app.getConnectionManager().getCount() - 1);
		app.getConnectionManager().save();
	}

	public void accept() throws IOException {
		socket = server.accept();
		socket.setSoTimeout(3000);
		channel = new SocketConnection(socket);
	}

	public RemoteCommand next() throws IOException {
		return channel.receive();
	}

	/** Reads commands until none arrives for the given time. */
	public List<RemoteCommand> drain(int quietMillis) throws IOException {
		List<RemoteCommand> list = new ArrayList<>();
		// Lowers the read timeout so that a quiet spell ends the loop. Other IOExceptions, such as
		// end of stream, still propagate to the caller.
		socket.setSoTimeout(quietMillis);
		try {
			while (true) list.add(channel.receive());
		} catch (java.net.SocketTimeoutException e) {
			return list;
		} finally {
			// Restores the 3 s timeout that next relies on, whether the loop ends normally or by
			// an exception.
			socket.setSoTimeout(3000);
		}
	}

	/** Runs the main looper until the condition holds or 10 s pass. */
	public static boolean await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return false;
			}
		}
		// Idles and checks once more after the loop, so a condition met during the last sleep or
		// at the deadline is still reported true.
		shadowOf(Looper.getMainLooper()).idle();
		return condition.getAsBoolean();
	}

	@Override
	public void close() throws IOException {
		if (socket != null) socket.close();
		server.close();
		// The app's statics outlive it: let its connection thread end before the next test's app.
		for (int i = 0; i < 500 && app != null && app.connected; i++) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}

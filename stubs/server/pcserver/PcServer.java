// Stand-in for the PC server that the app controls (the real one runs on the PC and is not part of
// this project). Run beside the app: it listens on 127.0.0.1 at the port given on its command line,
// reads each command with the project's own RemoteCommand.parse and prints it with its fields. A
// TextCommand (dir, name) that names a folder is answered with a FileListCommand of that folder's
// real listing ("" and "" = the roots, (dir, "") = dir itself, ".." = its parent); a file is printed
// as opened, and nothing is opened.
package pcserver;

import com.selrilor.completecontrol.net.CommandChannel;
import com.selrilor.completecontrol.net.SocketConnection;
import com.selrilor.completecontrol.net.message.FileListCommand;
import com.selrilor.completecontrol.net.message.RemoteCommand;
import com.selrilor.completecontrol.net.message.TextCommand;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PcServer {

	public static void main(String[] args) throws IOException {
		// The port must be the first argument; a missing or non-numeric one throws before any
		// socket opens.
		int port = Integer.parseInt(args[0]);
		// Backlog 1 on the loopback address, so only local clients connect, and they are served
		// one at a time.
		try (ServerSocket server = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
			System.out.println("Listening on 127.0.0.1:" + port);
			while (true) {
				Socket socket = server.accept();
				System.out.println("Connected: " + socket.getRemoteSocketAddress());
				CommandChannel channel = new SocketConnection(socket);
				try {
					// Each receive blocks for the next command. Any IOException from receive or
					// answer ends this client, and the outer loop accepts the next one.
					while (true) {
						RemoteCommand command = channel.receive();
						System.out.println(describe(command));
						if (command instanceof TextCommand) {
							answer(channel, (TextCommand) command);
						}
					}
				} catch (IOException e) {
					System.out.println("Connection closed");
					socket.close();
				}
			}
		}
	}

	/**
	 * Prints every non-static public field found by getFields, including inherited ones. Object
	 * arrays go through Arrays.toString, so a file list shows its items.
	 */
	static String describe(RemoteCommand command) {
		StringBuilder line = new StringBuilder(command.getClass().getSimpleName());
		for (Field field : command.getClass().getFields()) {
			if (Modifier.isStatic(field.getModifiers())) continue;
			try {
				Object value = field.get(command);
				line.append(' ').append(field.getName()).append('=')
						.append(value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
			} catch (IllegalAccessException e) {
			}
		}
		return line.toString();
	}

	/**
	 * Chooses the folder from the command. For example, ("C:\\music", "..") lists the parent of
	 * the absolute path, ("", "..") or ("", "") lists the roots, and ("", "x") resolves x against
	 * the working directory.
	 */
	static void answer(CommandChannel channel, TextCommand command) throws IOException {
		String dir = command.directory, name = command.file;
		File folder;
		if (name.equals("..")) {
			folder = dir.isEmpty() ? null : new File(dir).getAbsoluteFile().getParentFile();
		} else if (name.isEmpty()) {
			folder = dir.isEmpty() ? null : new File(dir);
		} else {
			folder = dir.isEmpty() ? new File(name) : new File(dir, name);
			// A name that is not a directory is treated as a file: it is only printed, and no
			// reply is sent.
			if (!folder.isDirectory()) {
				System.out.println("Opened " + folder.getPath());
				return;
			}
		}
		List<String> items = new ArrayList<String>();
		String path = "";
		// A roots reply has an empty path and no ".." entry.
		if (folder == null) {
			for (File root : File.listRoots()) items.add(root.getPath());
		} else {
			path = folder.getAbsolutePath();
			// Other replies start with "..", then sorted entries, with "/" added to folder names.
			items.add("..");
			File[] files = folder.listFiles();
			// listFiles gives null when the folder is missing or unreadable, and then the reply
			// holds only "..".
			if (files != null) {
				Arrays.sort(files);
				for (File file : files) items.add(file.isDirectory() ? file.getName() + "/" : file.getName());
			}
		}
		// Sends the reply on the same channel the command came in on.
		channel.send(new FileListCommand(path, items.toArray(new String[items.size()])));
	}
}

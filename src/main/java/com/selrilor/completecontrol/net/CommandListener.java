/*
 * Callback interface that takes one decoded RemoteCommand per call.
 */
package com.selrilor.completecontrol.net;

import com.selrilor.completecontrol.net.message.RemoteCommand;

public interface CommandListener {
	void onMessage(RemoteCommand command);
}

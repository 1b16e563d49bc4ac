/*
 * Connection that reaches its target through a socket to a host and port. It is stored with type 0
 * next to the shared name and password keys. Its editor is ConnectionWifiEditActivity, started
 * through launch so that the activity finds this object.
 */
package com.selrilor.completecontrol.ads.wifi.connection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.selrilor.completecontrol.net.SocketConnection;
import com.selrilor.completecontrol.net.CommandChannel;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;

import java.io.IOException;

public class WifiConnection extends Connection
{
	private String host="";
	/**
	 * Default for a new connection; a loaded connection with no stored port gets 0 instead.
	 */
	private int port=12345;
	
	public static WifiConnection load(SharedPreferences settings, int index)
	{
		WifiConnection conn=new WifiConnection();
		
		conn.host=settings.getString("connection_"+index+"_host", null);
		conn.port=settings.getInt("connection_"+index+"_port", 0);

		return conn;
	}
	
	@Override
	public CommandChannel open(CompleteControl app) throws IOException
	{
		return SocketConnection.connect(host, port);
	}

	public void setPort(int port)
	{
		this.port=port;
	}

	@Override 
	public void openEditor(Context context)
	{
		launch(context, new Intent(context, ConnectionWifiEditActivity.class));
	}

	@Override public void save(SharedPreferences.Editor editor, int index)
	{
		super.save(editor, index);
		// Type 0 is the value Connection.load switches on to call WifiConnection.load.
		editor.putInt("connection_"+index+"_type", 0);
		editor.putString("connection_"+index+"_host", host);
		editor.putInt("connection_"+index+"_port", port);
	}

	public void setHost(String host)
	{
		this.host=host;
	}

	public String getHost()
	{
		return host;
	}

	public int getPort()
	{
		return port;
	}

}

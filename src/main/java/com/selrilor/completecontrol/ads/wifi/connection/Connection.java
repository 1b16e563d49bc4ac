/*
 * Holds the name and password that every kind of saved connection shares, and reads and writes
 * them in SharedPreferences under keys built from the connection's list index, such as
 * connection_3_name. load reads the type key and hands off to the subclass loader before it fills
 * in the shared fields. A subclass's save calls this save and then writes its own keys.
 * Connections sort by name, and launch passes a connection to the edit screen through a static
 * field.
 */
package com.selrilor.completecontrol.ads.wifi.connection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.selrilor.completecontrol.net.CommandChannel;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;

import java.io.IOException;
import java.io.Serializable;

public abstract class Connection
	implements
		Serializable,
		Comparable
{
	
	private String name="";
	private String password="";
	
	public static Connection load(SharedPreferences settings, ConnectionManager connectionManager, int index)
	{
		Connection conn;
		// -1 when no type is stored; case 0 selects WifiConnection.load.
		int type=settings.getInt("connection_"+index+"_type", -1);
		
		switch(type)
		{
			case 0: conn=WifiConnection.load(settings, index); break;
			default: conn=null;
		}
		conn.name=settings.getString("connection_"+index+"_name", null);
		conn.password=settings.getString("connection_"+index+"_password", null);
		
		return conn;
	}
	
	public int compareByName(Connection o)
	{
		return name.compareTo(o.name);
	}
	
	public abstract CommandChannel open(CompleteControl context) throws IOException;

	@Override public int compareTo(Object o)
	{
		return compareByName((Connection)o);
	}
	
	public String getName()
	{
		return name;
	}
	
	public abstract void openEditor(Context context);
	
	protected void launch(Context context, Intent intent)
	{
		// Set before startActivity because ConnectionEditActivity.onCreate reads this static field
		// to learn which connection to edit.
		ConnectionEditActivity.currentConnection=this;
		context.startActivity(intent);
	}
	
	public void save(SharedPreferences.Editor editor, int index)
	{
		editor.putString("connection_"+index+"_name", name);
		editor.putString("connection_"+index+"_password", password);
	}
	
	public void setName(String name)
	{
		this.name=name;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password=password;
	}
}

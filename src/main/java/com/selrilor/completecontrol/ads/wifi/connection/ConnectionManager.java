/*
 * Keeps the in-memory list of connections and which one is active. The constructor loads them from
 * SharedPreferences, and save writes all of them back in one commit. The active connection is held
 * as an object rather than an index, so it stays the same through sorting; getActiveIndex finds
 * its current position, and save stores that position under connection_use.
 */
package com.selrilor.completecontrol.ads.wifi.connection;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;

public class ConnectionManager
{
	private SharedPreferences preferences;
	private ArrayList connections;
	private Connection activeConnection;
	
	public ConnectionManager(SharedPreferences preferences)
	{
		this.preferences=preferences;
		this.connections=new ArrayList();
		loadConnections();
	}
	
	private void loadConnections()
	{
		Connection conn;
		int count=preferences.getInt("connection_count", 0);
		int active;
		
		for(int index=0; index<count; index++)
		{
			conn=Connection.load(preferences, this, index);
			connections.add(conn);
		}
		
		active=preferences.getInt("connection_use", -1);
		
		// -1 means no active connection was stored.
		if(active>=0)
			activeConnection=getConnection(active);
	}
	
	public Connection createConnection(int type)
	{
		Connection conn=null;
		
		switch(type)
		{
			case 0: conn=new WifiConnection(); break;
		}
		
		connections.add(conn);
		
		// The first connection added becomes active.
		if(connections.size()==1)
			activeConnection=conn;
		
		return conn;
	}
	
	public void save()
	{
		SharedPreferences.Editor editor=preferences.edit();
		int count=connections.size();
		
		editor.putInt("connection_count", count);
		editor.putInt("connection_use", getActiveIndex());
		
		// Each connection is written under its current position, so the stored order matches the
		// list, and loading reads only indexes below connection_count.
		for(int index=0; index<count; index++)
			((Connection)connections.get(index)).save(editor, index);
		
		editor.commit();
	}
	
	public void sort()
	{
		Collections.sort(connections);
	}

	public void removeConnection(int id)
	{
		// id is one-based, so id 1 removes the first entry. Removing the active connection leaves
		// none active.
		if(connections.remove(id-1)==activeConnection)
			activeConnection=null;
	}

	public int getCount()
	{
		return connections.size();
	}
	
	public Connection getConnection(int index)
	{
		return (Connection)connections.get(index);
	}
	
	public Connection getActiveConnection()
	{
		return activeConnection;
	}
	
	public void setActiveConnection(int index)
	{
		activeConnection=getConnection(index);
	}
	
	public int getActiveIndex()
	{
		// -1 when there is no active connection or it has been removed.
		return connections.indexOf(activeConnection);
	}
}

/*
 * Shows each connection in the manager as a row with its name and a radio button that is checked
 * for the active one. It reads the manager's list on every call and keeps no copy of it. It does
 * keep the active index, which it reads only in the constructor and in notifyDataSetChanged, so
 * callers must notify after they change the active connection.
 */
package com.selrilor.completecontrol.ads.wifi.connection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selrilor.completecontrol.ads.wifi.R;

@SuppressLint("InflateParams")
class ConnectionListAdapter extends BaseAdapter
{
	final ConnectionListActivity activity;
	
	private ConnectionManager connections;
	
	private LayoutInflater inflater;
	/**
	 * -1 when there is no active connection, so no radio is checked.
	 */
	private int activeIndex;
	
	public ConnectionListAdapter(ConnectionListActivity activity, Context context, ConnectionManager connections)
	{
		super();

		this.activity=activity;
		
		this.connections=connections;
		this.inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		this.activeIndex=this.connections.getActiveIndex();
	}
	
	public Connection getConnection(int position)
	{
		return connections.getConnection(position);
	}
	
	@Override 
	public int getCount()
	{
		return connections.getCount();
	}

	@Override 
	public Object getItem(int position)
	{
		return getConnection(position);
	}

	@Override 
	public long getItemId(int position)
	{
		// Ids are positions, so they change when the list is sorted.
		return (long)position;
	}

	@Override 
	public View getView(int position, View view, ViewGroup root)
	{
		ConnectionViewHolder holder;
		Connection conn;
		
		// A row is inflated only when no view is given for reuse. The holder stored in its tag
		// saves repeated findViewById lookups on later reuse.
		if(view==null)
		{
			holder=new ConnectionViewHolder(this);
			
			view=inflater.inflate(R.layout.connection, null);
			
			holder.useRadio=(RadioButton)view.findViewById(R.id.use);
			holder.nameView=(TextView)view.findViewById(R.id.name);
			
			view.setTag(holder);
		}else holder=(ConnectionViewHolder)view.getTag();
		
		conn=connections.getConnection(position);
		
		holder.useRadio.setChecked(position==activeIndex);
		holder.nameView.setText(conn.getName());
		
		return view;
	}
	
	@Override 
	public void notifyDataSetChanged()
	{
		super.notifyDataSetChanged();
		activeIndex=connections.getActiveIndex();
	}
}

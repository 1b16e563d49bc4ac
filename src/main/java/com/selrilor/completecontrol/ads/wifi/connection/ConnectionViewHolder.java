/*
 * Holds the radio button and name view of one list row, so ConnectionListAdapter can reuse an
 * inflated row without looking the views up again.
 */
package com.selrilor.completecontrol.ads.wifi.connection;

import android.widget.RadioButton;
import android.widget.TextView;

class ConnectionViewHolder
{
	public RadioButton useRadio;
	public TextView nameView;
	
	final ConnectionListAdapter adapter;

	ConnectionViewHolder(ConnectionListAdapter adapter)
	{
		this.adapter=adapter;
	}
}

/*
 * Edit screen for a Wifi connection that adds host and port fields to the name and password that
 * ConnectionEditActivity handles. It reads the same static currentConnection as a WifiConnection.
 * It copies host and port into the fields on resume and back on pause.
 */
package com.selrilor.completecontrol.ads.wifi.connection;

import android.os.Bundle;
import android.widget.EditText;

import com.selrilor.completecontrol.ads.wifi.R;

public class ConnectionWifiEditActivity extends ConnectionEditActivity
{
	private WifiConnection connection;
	
	private EditText hostEdit;
	private EditText portEdit;

	@Override
	protected void onCreate(Bundle icicle)
	{
		// Must come before super.onCreate because the base class looks up its save button and text
		// fields in this layout.
		setContentView(R.layout.connectionwifiedit);
		super.onCreate(icicle);

		connection=(WifiConnection)currentConnection;

		hostEdit=(EditText)findViewById(R.id.host);
		portEdit=(EditText)findViewById(R.id.port);
	}

	@Override
	protected void onPause()
	{
		super.onPause();

		
		// super.onPause has already stored the name and password. A port field that holds no
		// decimal int keeps the stored port.
		connection.setHost(hostEdit.getText().toString());
		try {
			connection.setPort(Integer.parseInt(portEdit.getText().toString()));
		} catch (NumberFormatException e) {
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		
		hostEdit.setText(connection.getHost());
		portEdit.setText(Integer.toString(connection.getPort()));
	}
}

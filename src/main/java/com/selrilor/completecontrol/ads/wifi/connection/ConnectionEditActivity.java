/*
 * Base edit screen that copies a connection's name and password into text fields on resume and
 * back into the connection on pause. The connection comes from the static currentConnection, which
 * Connection.launch sets before it starts the activity. This class never sets a layout, so a
 * subclass must call setContentView before super.onCreate, or the view lookups find nothing.
 */
package com.selrilor.completecontrol.ads.wifi.connection;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.selrilor.completecontrol.ads.wifi.R;

public class ConnectionEditActivity extends Activity
	implements 
		View.OnClickListener
{
	public static Connection currentConnection;
	
	private Connection connection;
	
	private Button saveButton;
	
	private EditText nameEdit;
	private EditText passwordEdit;
	
	@Override
	public void onClick(View v)
	{
		// Saving only closes the screen, because onPause writes the fields back.
		if(v==saveButton)
			finish();
	}

	@Override
	protected void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		connection=currentConnection;

		saveButton=(Button)findViewById(R.id.save);
		saveButton.setOnClickListener(this);

		nameEdit=(EditText)findViewById(R.id.name);
		passwordEdit=(EditText)findViewById(R.id.password);
	}

	@Override
	protected void onPause()
	{
		super.onPause();

		// Runs on every pause, so leaving by back or save both keep the name and password.
		connection.setName(nameEdit.getText().toString());
		connection.setPassword(passwordEdit.getText().toString());
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		
		nameEdit.setText(connection.getName());
		passwordEdit.setText(connection.getPassword());
	}
}

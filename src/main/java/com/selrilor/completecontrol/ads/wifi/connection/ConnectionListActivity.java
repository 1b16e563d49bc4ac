/*
 * Lists the saved connections held by the application's ConnectionManager. A tap makes a
 * connection active, a long press opens a dialog to delete or edit it, and the Add button creates
 * a Wifi connection and opens its editor. After each change the list is sorted again by name and
 * the adapter is refreshed. The manager is saved to preferences on pause and on back.
 */
package com.selrilor.completecontrol.ads.wifi.connection;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;

import com.selrilor.completecontrol.ads.wifi.R;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;

public class ConnectionListActivity extends ListActivity 
	implements
		DialogInterface.OnClickListener, View.OnClickListener,
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener
{
	private CompleteControl app;
	private ConnectionManager connections;
	private ConnectionListAdapter adapter;
	
	private AlertDialog itemDialog;
	private AlertDialog actionDialog;
	private int selectedPosition;

	private Button addButton;
	
	private void deleteSelected()
	{
		// removeConnection takes a one-based id and subtracts one, so adding one here removes the
		// entry at the long-pressed position.
		connections.removeConnection(selectedPosition+1);
		refreshList();
	}
	
	private void performAction(int action)
	{
		// selectedPosition comes from the last long press.
		Connection conn=connections.getConnection(selectedPosition);
		
		switch(action)
		{
			// Action numbers follow the order of the connection_action_name array that the dialog
			// shows.
			case 0://delete
				deleteSelected();
				break;
				
			case 1://edit
				conn.openEditor(this);
		}
	}
	
	private void refreshList()
	{
		// Sorting reorders the manager's list, so the adapter must be notified afterwards, and it
		// rereads the active index when it is.
		connections.sort();
		adapter.notifyDataSetChanged();
	}
	
	private void addConnection(int which)
	{
		Connection conn;
		
		conn=connections.createConnection(which);
		
		conn.openEditor(this);
	}
	
	private void initDialogs()
	{
		buildActionDialog();
	}
	
	private void selectConnection(int position)
	{
		connections.setActiveConnection(position);
		refreshList();
	}
	
	private void buildActionDialog()
	{
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		
		builder.setItems(R.array.connection_action_name, this);
		
		actionDialog=builder.create();
	}

	@Override
	public void onBackPressed()
	{
		connections.save();
	
		finish();
	}

	/**
	 * One listener serves both dialogs: the chosen item index is a connection type for itemDialog
	 * and an action for actionDialog.
	 */
	@Override public void onClick(DialogInterface dialog, int which) {
		if(dialog==itemDialog)
			addConnection(which);
		else if(dialog==actionDialog)
			performAction(which);
	}

	@Override 
	public void onClick(View v) {
		if(v==addButton)
			addConnection(0);
	}
	@Override
	protected void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.listconnections);
		
		app=(CompleteControl)getApplication();
		connections=app.getConnectionManager();

		adapter=new ConnectionListAdapter(this, this, connections);
		setListAdapter(adapter);
		
		getListView().setOnItemClickListener(this);
		getListView().setOnItemLongClickListener(this);
		
		initDialogs();
		
		addButton=(Button)findViewById(R.id.Add);
		addButton.setOnClickListener(this);
	}

	@Override public void onItemClick(AdapterView arg0, View arg1, int position, long id)
	{
		selectConnection(position);
	}

	@Override public boolean onItemLongClick(AdapterView arg0, View arg1, int position, long id)
	{
		selectedPosition=position;
		actionDialog.show();
		// Returning true consumes the long press, so no item click follows it.
		return true;
	}
	

	
	@Override
	protected void onPause()
	{
		super.onPause();
		
		connections.save();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		
		// An editor changes the same connection objects, so refreshing here shows new and renamed
		// entries in sorted order.
		refreshList();
		
		// Shown on the app's toast directly: both ways in call cancelConnection, which mutes showToast.
		if(connections.getCount()==0)
		{
			app.toast.setText("Please add a Connection");
			app.toast.show();
		}
	}
}

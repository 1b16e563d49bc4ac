/*
 * Browses remote directories by passing the current directory and a chosen entry name to the
 * inherited sendCommand, and shows the entries held in the static fileNames list through
 * fileAdapter. The current directory is saved to preferences on pause, then restored and reloaded
 * on resume. In select mode the drawer is locked closed, and clicking a plain file name ends the
 * activity with FILE and DIRECTORY extras instead of navigating.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.selrilor.completecontrol.ads.wifi.R;
import com.selrilor.completecontrol.ads.wifi.views.FileListAdapter;

import java.util.ArrayList;

public class FileExplorerActivity extends RemoteControlActivity implements AdapterView.OnItemClickListener
{
  private Button refreshButton;
  static ListView fileList;
  static TextView directoryView;
  public static String currentDirectory;
  /**
   * The adapter is built on this exact list in onCreate, so replacing the list object would leave
   * the adapter showing the old one.
   */
  public static ArrayList fileNames;
  static FileListAdapter fileAdapter;
  private View rootsButton;
  private TextView selectModeView;
  
  @Override
  public void onBackPressed()
  {
    if (drawer.isDrawerOpen(Gravity.LEFT)) {drawer.closeDrawer(Gravity.LEFT);}
    else{  finish();  }
  }
  
  // In select mode a plain file name is returned to the caller; anything else navigates.
  private void open(String name)
  {
    if(selectMode) 
    {
      // Names containing a slash or backslash, names ending in "..", and the empty name count as
      // navigation and are sent just as in browse mode.
      if (name.contains("\\") || name.contains("/") || name.endsWith("..") || name == "")
        sendCommand(currentDirectory,name);
      else
      {
        // The result carries the plain name together with the directory it was listed in.
        Intent i=new Intent();
        i.putExtra("FILE",name);
        i.putExtra("DIRECTORY",currentDirectory);
        setResult(RESULT_OK,i);
        finish();
      }
    }else{sendCommand(currentDirectory,name);}
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fileexplorer);
    drawer=(DrawerLayout) findViewById(R.id.drawer_layout);
    selectModeView = (TextView)findViewById(R.id.select_mode);
    fileList=(ListView) findViewById(R.id.files);
    directoryView =(TextView)findViewById(R.id.directory);
    fileNames=new ArrayList();
    fileAdapter=new FileListAdapter(this, fileNames);
    fileList.setAdapter(fileAdapter);
    fileList.setOnItemClickListener(this);
    setupDrawer("FileExplorer");
    refreshButton =(Button) findViewById(R.id.refresh_btn);
    refreshButton.setOnClickListener(new FileExplorerRefreshClickListener(this));
    rootsButton=(Button) findViewById(R.id.roots_btn);
    rootsButton.setOnClickListener(new FileExplorerRootClickListener(this));
  }

  final void reload()
  {
    // An empty name requests the listing of the current directory again.
    open("");
  }
    
  final void goToRoot()
  {
    // Clearing the directory before reloading requests a listing with no directory set.
    currentDirectory="";
    reload();
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
    open((String) fileNames.get(position));
  }
  
  @Override
  protected void onPause()
  {
    super.onPause();
    // Select mode is cleared on every pause, so it lasts only while this screen stays in front.
    // The directory is saved here for onResume to restore.
    selectMode=false;
    SharedPreferences.Editor editor=prefs.edit();
    editor.putString("fileExplore_directory", currentDirectory);
    editor.commit();
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    if (selectMode)
    {
      drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
      selectModeView.setVisibility(View.VISIBLE);
    }
    else
    {
      selectModeView.setVisibility(View.GONE);
      drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    // The directory is restored before reload, so the first listing uses the saved directory. If
    // none was saved, the empty string is used.
    currentDirectory=prefs.getString("fileExplore_directory","");
    reload();
  }

}

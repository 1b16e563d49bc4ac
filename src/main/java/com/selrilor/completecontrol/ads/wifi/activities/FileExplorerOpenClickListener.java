/*
 * Starts the file explorer with request code 1, so the returned choice can be told apart from
 * image picks.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.view.View;

class FileExplorerOpenClickListener implements View.OnClickListener
{
  final ButtonRemoteSetup setup;
  
  FileExplorerOpenClickListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public void onClick(View arg0)
  {
    // The image pickers clear `choosingFile`, so setting it here marks the pending result as a
    // file choice.
    setup.choosingFile=true;
    // The static flag is set before the explorer starts.
    RemoteControlActivity.selectMode = true;
    Intent intent = new Intent(setup, FileExplorerActivity.class);
    setup.startActivityForResult(intent, 1);
  }
}

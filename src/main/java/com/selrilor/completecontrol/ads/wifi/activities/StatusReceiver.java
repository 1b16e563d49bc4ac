/*
 * Broadcast receiver bound to one RemoteControlActivity that redraws its status colour on any
 * broadcast; which broadcasts arrive depends on where it is registered, not on this class.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class StatusReceiver extends BroadcastReceiver
{
  final RemoteControlActivity host;
  
  StatusReceiver(RemoteControlActivity activity)
  {
    host=activity;
  }
  
  public void onReceive(Context context, Intent intent)
  {
    // Every broadcast received refreshes the status colour; the intent's contents are ignored.
    host.updateStatusColor();
  }
}

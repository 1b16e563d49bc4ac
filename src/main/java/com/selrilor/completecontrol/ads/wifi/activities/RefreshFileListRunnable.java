/*
 * Runnable that redraws the file explorer from its static fields: it shows the current directory
 * path, tells the adapter the list changed, and moves the selection back to the first item.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

class RefreshFileListRunnable implements Runnable{
    final RemoteControlActivity activity;
    RefreshFileListRunnable(RemoteControlActivity activity){this.activity=activity;}
    public void run(){
        FileExplorerActivity.directoryView.setText(FileExplorerActivity.currentDirectory);
        FileExplorerActivity.fileAdapter.notifyDataSetChanged();
        FileExplorerActivity.fileList.setSelectionAfterHeaderView();
    }
}

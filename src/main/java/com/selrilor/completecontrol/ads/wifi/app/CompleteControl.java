/*
 * Application-wide hub that owns the single command channel to the remote server and hands each
 * received command to every registered listener. It also shows toasts, vibrates and shows
 * interstitial ads. Adding a listener while no channel is open starts run on a new thread. run
 * opens the active connection from ConnectionManager, stores the channel in channels[0], and
 * passes commands to listeners until the receive loop ends with an exception. Changes are
 * announced by a "status" broadcast plus the public flags; the static fields are created in
 * onCreate, which must run first.
 */
package com.selrilor.completecontrol.ads.wifi.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Vibrator;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.selrilor.completecontrol.net.CommandChannel;
import com.selrilor.completecontrol.net.CommandListener;
import com.selrilor.completecontrol.net.message.RemoteCommand;
import com.selrilor.completecontrol.ads.wifi.connection.ConnectionManager;

import java.io.IOException;
import java.util.HashSet;

@SuppressLint("ShowToast")
public class CompleteControl extends Application implements Runnable{
    /**
     * Public status flags: run sets connected, noConnectionSelected and serverNotFound, and
     * ToastRunnable reads muted.
     */
    public boolean autoConnect = true, noConnectionSelected = false, serverNotFound = false,
            muted, connected;
    public Toast toast;
    public InterstitialAd interstitial;
    private Handler handler;
    /**
     * Counts calls to showAdIfDue since the last ad was shown; it restarts at 1.
     */
    private int adShowCount = 1;
    public SharedPreferences getPreferences(){return this.prefs;}
    private ConnectionManager connectionManager;
    private SharedPreferences prefs;
    private Vibrator vibrator;
    /**
     * Single-slot array that holds the open channel and also serves as the lock guarding it; null
     * in slot 0 means no open connection.
     */
    static CommandChannel[] channels;
    /**
     * Raw set of CommandListener objects that is also its own lock; notifyListeners casts it when
     * iterating.
     */
    public static HashSet listeners;

    /**
     * Runs on the receive thread while holding the listeners lock, so addListener and
     * removeListener wait until every listener has handled the command.
     */
    private void notifyListeners(RemoteCommand command){
        synchronized(listeners){
            for(CommandListener listener : (HashSet<CommandListener>) listeners){
                listener.onMessage(command);
            }
        }
    }
    /**
     * Builds a plain request; it is called from onCreate, after each shown ad, and from
     * AdReloadListener when an ad closes.
     */
    public void loadAd(){
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequest);
    }
    public void vibrate(long lengthMs){
        // Vibration stays off unless the feedback_vibration preference is true.
        if(prefs.getBoolean("feedback_vibration", false)) vibrator.vibrate(lengthMs);
    }

    /**
     * With no open channel the command is dropped; an IOException while sending is also ignored.
     */
    public void sendCommand(RemoteCommand command){
        synchronized(channels){
            if(channels[0] != null) try{
                channels[0].send(command);
            } catch(IOException e){}
        }
    }

    public void addListener(CommandListener listener){
        synchronized(listeners){
            listeners.add(listener);
            // A connection thread is started only while slot 0 is null; the locks are always taken
            // in the order listeners, then channels.
            if(listeners.size() > 0){
                synchronized(channels){
                    if(channels[0] == null) new Thread(this).start();
                }
            }
        }
    }

    public void removeListener(CommandListener listener){
        synchronized(listeners){
            listeners.remove(listener);
        }
    }

    /**
     * Posts to the Handler created in onCreate, so the receive thread can ask for a toast and it
     * is still shown on the main thread.
     */
    public void showToast(String message){
        handler.post(new ToastRunnable(this, message));
    }

    /**
     * From 1, eight skipped calls raise adShowCount to 9, so the ninth can show once
     * interstitial.isLoaded() holds. Showing resets the count and loads the next ad.
     */
    public void showAdIfDue(boolean ignoreTimer){
        // ignoreTimer skips both the counter check and the isLoaded check.
        if((interstitial.isLoaded() && adShowCount > 8) || ignoreTimer){
            interstitial.show();
            adShowCount = 1;
            loadAd();
        } else{
            adShowCount++;
        }
    }

    public ConnectionManager getConnectionManager(){
        return this.connectionManager;
    }

    /**
     * The broadcast has action "status" and no extras, so the state itself is only in the public
     * fields.
     */
    public void broadcastStatus(){
        Intent intent = new Intent();
        intent.setAction("status");
        sendBroadcast(intent);
    }

    /**
     * Closes and clears slot 0 under the channels lock; a close failure is printed, but the slot
     * is still cleared.
     */
    public void disconnect(){
        synchronized(channels){
            if(channels[0] != null){
                try{
                    channels[0].close();
                } catch(IOException e){
                    e.printStackTrace();
                }
                channels[0] = null;
            }
        }
    }

    @Override
    public void onCreate(){
        super.onCreate();
        // The preferences, listener set, handler and channel array are all created here, before
        // any method that locks or reads them.
        prefs = getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE);
        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        listeners = new HashSet<CommandListener>();
        handler = new Handler();
        channels = new CommandChannel[1];
        connectionManager = new ConnectionManager(prefs);
        // One toast made at startup and reused by ToastRunnable, which only changes its text.
        toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
        //AD
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitial.setAdListener(new AdReloadListener(this));
        loadAd();
    }

    /**
     * Connection worker started from addListener; it is synchronized on the app, so only one run
     * executes at a time.
     */
    public synchronized void run(){
        CommandChannel channel = null;
        com.selrilor.completecontrol.ads.wifi.connection.Connection connection =
                this.connectionManager.getActiveConnection();
        if(connection != null){
            noConnectionSelected = false;
            // The outer catches handle failures of connection.open. An IOException leaves channel
            // null and is reported as "Server Not Found"; an IllegalArgumentException reports
            // "Error" and returns.
            try{
                channel = connection.open(this);
                try {
                    synchronized(channels) {
                        channels[0] = channel;
                    }
                    try {
                        showToast("Connection Established");
                        connected = true;
                        broadcastStatus();
                        //noinspection InfiniteLoopStatement
                        while (true) {
                            // receive blocks until a command arrives; the loop has no normal exit
                            // and ends only through an exception.
                            RemoteCommand command = channel.receive();
                            notifyListeners(command);
                        }
                    } finally {
                        // The finally clears slot 0 before closing, so sendCommand sees no channel
                        // and a later addListener can start a new thread.
                        synchronized(channels) {
                            channels[0] = null;
                        }
                        channel.close();
                    }
                } catch (IOException e) {
                }
            } catch(IOException e){
                //Ignore
            } catch(IllegalArgumentException ia){
                broadcastStatus();
                showToast("Error");
                return;
            }
            // channel is still null only when open threw an IOException; otherwise a connection
            // was made and has now ended.
            if(channel == null){
                showToast("Server Not Found");
                serverNotFound = true;
                broadcastStatus();
            } else{
                int s = listeners.size();
                while(s > 0){
                    removeListener(null);
                    s--;
                }
                showToast("Connection Closed");
                connected = false;
                broadcastStatus();
            }
        } else{
            // With no active connection chosen, this path reports through the toast, the flags and
            // the status broadcast without opening any channel.
            showToast("Please Choose a Connection");
            connected = false;
            noConnectionSelected = true;
            broadcastStatus();
        }
    }
}

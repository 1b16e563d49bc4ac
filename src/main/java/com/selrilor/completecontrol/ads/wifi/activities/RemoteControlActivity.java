/*
 * Turns user actions on a remote screen into command objects sent through the shared application
 * controller, and colours a status strip by connection state. onResume reads timing and vibration
 * preferences, registers the "status" receiver and shows a connecting progress dialog when there
 * is no connection; onPause dismisses the dialogs and unregisters the receiver. runCommandSequence
 * is the path for a configured button: optional text command, optional pause, modifier presses,
 * typed text, a mouse, scroll or key action, modifier releases, then a vibration. Incoming file
 * lists are copied into FileExplorerActivity's static state and a refresh is posted to the UI
 * thread.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrilor.completecontrol.net.CommandListener;
import com.selrilor.completecontrol.ads.wifi.R;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;
import com.selrilor.completecontrol.ads.wifi.views.KeyCodeMapper;
import com.selrilor.completecontrol.net.message.ButtonEventCommand;
import com.selrilor.completecontrol.net.message.CharCommand;
import com.selrilor.completecontrol.net.message.ErrorCommand;
import com.selrilor.completecontrol.net.message.FileListCommand;
import com.selrilor.completecontrol.net.message.KeepAliveCommand;
import com.selrilor.completecontrol.net.message.MouseButtonCommand;
import com.selrilor.completecontrol.net.message.MouseMoveCommand;
import com.selrilor.completecontrol.net.message.RemoteCommand;
import com.selrilor.completecontrol.net.message.ScrollCommand;
import com.selrilor.completecontrol.net.message.TextCommand;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressLint("InlinedApi")
public class RemoteControlActivity extends Activity implements CommandListener {

	public static boolean selectMode = false;

	/**
	 * The activity itself, used as the Context when showDialog and showTalkTypeDialog build their
	 * dialogs.
	 */
	final Context context = this;
	/**
	 * Static and assigned from getApplication() in onCreate, so it is null until the first
	 * onCreate runs; listeners elsewhere reach it through the class.
	 */
	protected static CompleteControl controller;
	public static boolean styleOn;
	/**
	 * Read in onResume to add or clear the show-when-locked and dismiss-keyguard window flags.
	 */
	public static boolean fullScreenFlags;

	public SharedPreferences prefs;
	/**
	 * Registered in onResume and unregistered in onPause; the calls must stay paired, since
	 * unregistering a receiver that is not registered throws IllegalArgumentException.
	 */
	public BroadcastReceiver statusReceiver = new StatusReceiver(this);

	public boolean skipFirst;

	private KeyCodeMapper keyCodeMapper;
	public DrawerLayout drawer;
	public LinearLayout fullDrawer;
	/**
	 * Set in onResume from the "vib_strength" string preference (default "50"); vibrate multiplies
	 * it by 10.
	 */
	public long vibrateStrength;

	ProgressDialog progressDialog;
	/**
	 * Replaced on every showDialog call, so onPause dismisses only the most recent one.
	 */
	private Dialog dialog;
	public View connectStatus;
	public EditText keySender;

	private Animation slideOutAnimation;

	public boolean ttConfirm;

	/**
	 * Parsed from the "repeat1" string preference in onResume (default 400); the stored text must
	 * parse as an int or onResume throws NumberFormatException.
	 */
	public int repeatDelay1;

	/**
	 * Same as repeatDelay1, from "repeat2" with default 200.
	 */
	public int repeatDelay2;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code passed to startVoiceRecognition picks the branch: 3 opens the talk-type
		// dialog, 2 fills the R.id.said field, 4 types the text straight to the remote. Only
		// RESULT_OK is handled, and only the first recognition result is used.
		switch (requestCode) {
			case 3:
				if (resultCode == Activity.RESULT_OK) {
					ArrayList<String> suggestions = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					showTalkTypeDialog(suggestions.get(0));
				}
				break;
			case 2:
				if (resultCode == Activity.RESULT_OK) {
					ArrayList<String> suggestions = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					((EditText) this.findViewById(R.id.said)).setText(suggestions.get(0));
				}
				break;
			case 4:
				if (resultCode == Activity.RESULT_OK) {
					ArrayList<String> suggestions = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					String text = suggestions.get(0);
					char[] characters = text.toCharArray();
					for (int a = 0; a < characters.length; a++) {
						sendKeyChar(characters[a], CharCommand.DEFAULT);
					}
				}
				break;
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		Window window = getWindow();
		// Asks for a 32-bit RGBA window surface once the window exists.
		window.setFormat(PixelFormat.RGBA_8888);
	}

	private void checkVersion(String arg) {
		arg.equals("Version06");
	}

	/**
	 * serverNotFound is cleared first so updateStatusColor does not show the retry dialog for an
	 * earlier failure; the connecting dialog gets a dismiss runnable scheduled 15000 ms later.
	 */
	public void connect() {
		controller.serverNotFound = false;
		showConnecting(" Connecting ... ", 15000);
		controller.removeListener(this);
		controller.disconnect();
		controller.addListener(this);
	}

	public void cancelConnection() {
		// muted stays true until onResume sets it back to false.
		controller.muted = true;
		controller.toast.cancel();
		controller.disconnect();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, so this order is
		// fixed.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.window_title);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.window_title);
		// Must come before prefs, which is read from the controller.
		controller = (CompleteControl) getApplication();
		prefs = controller.getPreferences();

		keyCodeMapper = new KeyCodeMapper();
		progressDialog = new ProgressDialog(this, R.style.Theme_MyDialog);
		dialog = new Dialog(this, R.style.Theme_MyDialog);

		connectStatus = ((LinearLayout) findViewById(R.id.connectstatus));
		keySender = (EditText) findViewById(R.id.base_keysender);
		keySender.addTextChangedListener(new KeypadTextWatcher(this));

	}

	protected void onPause() {
		super.onPause();
		progressDialog.dismiss();
		dialog.dismiss();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		// Pairs with the registerReceiver in onResume.
		unregisterReceiver(statusReceiver);

		// When disconnected the listener is dropped; onResume adds it back if still disconnected.
		if (!controller.connected) {
			controller.removeListener(this);
		} else {
			// Same send as the connected branch of onResume.
			pressKey((byte) -1, false);
		}

	}

	protected void onResume() {
		super.onResume();
		// Each resume reloads these settings, so preference edits made in another screen take
		// effect on return.
		vibrateStrength = Long.parseLong(prefs.getString("vib_strength", "50"));
		skipFirst = prefs.getBoolean("skipFirst", false);
		repeatDelay1 = Integer.parseInt(prefs.getString("repeat1", "400"));
		repeatDelay2 = Integer.parseInt(prefs.getString("repeat2", "200"));
		ttConfirm = prefs.getBoolean("ttConfirm", true);

		controller.muted = false;
		controller.serverNotFound = false;

		if (!controller.connected) {
			controller.addListener(this);
			// The progress dialog only appears when a connection has been selected. The thread just
			// started is what updates noConnectionSelected, so the active connection is asked here.
			if (controller.getConnectionManager().getActiveConnection() != null) {
				showConnecting(" Connecting ... ", 15000);
			}
		} else {
			// Sent on every resume while connected, matching the send in onPause.
			pressKey((byte) -1, false);
		}

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		IntentFilter filter = new IntentFilter();
		filter.addAction("status");
		// The receiver is registered for "status" broadcasts before the status strip is coloured.
		registerReceiver(statusReceiver, filter);
		updateStatusColor();

		// Show the remote above the lock screen and dismiss the keyguard
		if (fullScreenFlags) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		}

		// The flag is only ever added here, never cleared by this class.
		if (prefs.getBoolean("accel", false)) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
					WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}

		controller.showAdIfDue(false);
	}

	@Override
	public void onMessage(RemoteCommand event) {
		// Only file lists do work here. clear then addAll replaces the explorer's list instead of
		// appending; any exception during the copy is dropped and no refresh is posted.
		// runOnUiThread runs the refresh at once on the UI thread and posts it otherwise.
		if (event instanceof FileListCommand) {
			try {
				FileListCommand fileList = (FileListCommand) event;
				FileExplorerActivity.currentDirectory = fileList.directory;
				FileExplorerActivity.fileNames.clear();
				FileExplorerActivity.fileNames.addAll(Arrays.asList(fileList.files));
				runOnUiThread(new RefreshFileListRunnable(this));
			} catch (Exception ex) {}
		} else if (event instanceof ErrorCommand) {
			// Error messages go to checkVersion; keep-alive commands need no handling.
			checkVersion(((ErrorCommand) event).message);
		} else if (event instanceof KeepAliveCommand) {}
	}

	// Sends the command
	public void sendCommand(String commandName, String commandValue) {
		// Wraps the name and value in a TextCommand.
		controller.sendCommand(new TextCommand(commandName, commandValue));
	}

	/**
	 * Colours the strip yellow, blocks back-button cancel, and schedules a DismissProgressRunnable
	 * after closeDelay ms.
	 */
	public void showConnecting(String msg, long closeDelay) {
		connectStatus.setBackgroundColor(Color.parseColor("#FFFF00"));
		progressDialog.setCancelable(false);
		progressDialog.setMessage(msg);
		progressDialog.show();
		runDelayed(closeDelay);
	}

	/**
	 * With yes set, Yes and No buttons are added; without it the dialog has no buttons and is
	 * closed only by cancelling.
	 */
	public void showDialog(String title, String message, boolean yes) {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
		builder1.setTitle(title);
		builder1.setMessage(message).setCancelable(true);

		if (yes) {
			builder1.setPositiveButton("Yes", new ConfirmDialogClickListener(this));
			builder1.setNegativeButton("No", new CancelDialogClickListener(this));
		}

		dialog = builder1.create();
		dialog.show();
	}

	/**
	 * Needs setupDrawer to have run, because drawer and fullDrawer are only assigned there. The
	 * drawer closes with a slide-out animation and the activity starts 75 ms later.
	 */
	public void navigateTo(Class activity, String back) {
		slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
		fullDrawer.startAnimation(slideOutAnimation);
		drawer.closeDrawer(fullDrawer);
		drawer.postDelayed(new StartActivityRunnable(this, activity, back), 75);
	}

	public void vibrate() {
		// With the default strength of 50 this requests 500.
		controller.vibrate(vibrateStrength * 10);
	}

	/**
	 * The box is cleared and seeded with "--" before the soft keyboard is forced open.
	 */
	public void showKeyboard(EditText box) {
		box.requestFocus();
		box.getText().clear();
		box.append("--");
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(box,
				InputMethodManager.SHOW_FORCED);
	}

	/**
	 * Checks run in priority order: no connection selected wins outright; otherwise connected
	 * gives green and stops auto-connect, disconnected gives yellow, and serverNotFound then
	 * overrides with red and a retry dialog. Example: connected false, serverNotFound true paints
	 * yellow, then red, then shows the dialog. Except for plain yellow, each colour also schedules
	 * a dismiss 100 ms later.
	 */
	public void updateStatusColor() {
		if (controller.noConnectionSelected) {
			runDelayed(100);
			connectStatus.setBackgroundColor(Color.parseColor("#ff9600"));
		} else {
			if (controller.connected) {
				runDelayed(100);
				connectStatus.setBackgroundColor(Color.parseColor("#2dc42d"));// Green
				controller.autoConnect = false;
			}
			if (!controller.connected) {
				connectStatus.setBackgroundColor(Color.parseColor("#FFFF00"));// Yellow
			}
			if (controller.serverNotFound) {
				runDelayed(100);
				connectStatus.setBackgroundColor(Color.parseColor("#FF0000"));// Red
				showDialog("", "There was a problem connecting.\n Try again?", true);
			}
		}
	}

	/**
	 * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
	 * has one, such as the UI thread.
	 */
	public void runDelayed(long millis) {
		Handler handler = new Handler();
		handler.postDelayed(new DismissProgressRunnable(this), millis);
	}

	/**
	 * Each flag sends its own code with action 2, in the order ctrl 29, alt 27, shift 30, windows
	 * 28; releaseModifiers sends the same codes with action 1.
	 */
	public void pressModifiers(boolean ctrl, boolean alt, boolean shift, boolean windows) {
		if (ctrl) {
			sendButtonEvent((byte) 29, 2);
		}
		if (alt) {
			sendButtonEvent((byte) 27, 2);
		}
		if (shift) {
			sendButtonEvent((byte) 30, 2);
		}
		if (windows) {
			sendButtonEvent((byte) 28, 2);
		}
	}

	/**
	 * Writes to the "MY_SHARED_PREF" file, not to the controller's prefs; commit writes
	 * synchronously.
	 */
	public void savePreference(String key, Boolean value) {
		SharedPreferences sharedPreferences = getSharedPreferences("MY_SHARED_PREF",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * runCommandSequence passes the same flags here as to pressModifiers, so every pressed
	 * modifier is released.
	 */
	public void releaseModifiers(boolean ctrl, boolean alt, boolean shift, boolean windows) {
		if (ctrl) {
			sendButtonEvent((byte) 29, 1);
		}
		if (alt) {
			sendButtonEvent((byte) 27, 1);
		}
		if (shift) {
			sendButtonEvent((byte) 30, 1);
		}
		if (windows) {
			sendButtonEvent((byte) 28, 1);
		}
	}

	/**
	 * Example: commandValue "", ctrl true, text "ab", key "RMB" sends no text command and no
	 * pause, then ctrl press, 'a', 'b', right button down and up, ctrl release, and a vibration.
	 * text and key must be non-null, since equals is called on them.
	 */
	public void runCommandSequence(String commandName, String commandValue, long delayMillis,
			boolean ctrl, boolean alt, boolean shift, boolean windows, String text, String key) {
		if (!commandValue.equals("")) {
			sendCommand(commandName, commandValue);

			// Delays of 10 ms or less send without pausing. The sleep blocks the calling thread,
			// and an interrupt only prints a trace before the sequence continues.
			if (delayMillis > 10) {
				try {
					Thread.sleep(delayMillis);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		pressModifiers(ctrl, alt, shift, windows);

		if (!text.equals("")) {
			sendText(text);
		}

		// LMB, MMB and RMB map to mouse buttons 1, 3 and 2; the scroll names send +1 or -1; any
		// other non-empty name goes through keyCodeMapper.
		if (key.equals("LMB")) {
			tapMouseButton((byte) 1);
		} else if (key.equals("MMB")) {
			tapMouseButton((byte) 3);
		} else if (key.equals("RMB")) {
			tapMouseButton((byte) 2);
		} else if (key.equals("Scroll Up")) {
			sendScroll(1);
		} else if (key.equals("Scroll Down")) {
			sendScroll(-1);
		} else if (!key.equals("")) {
			pressKey(keyCodeMapper.toKeyCode(key), false);
		}

		releaseModifiers(ctrl, alt, shift, windows);

		vibrate();
	}

	public void sendText(String arg) {
		// Sends one CharCommand per char with DEFAULT modifiers; a character outside the BMP goes
		// out as two surrogate chars.
		char[] characters = arg.toCharArray();
		for (int a = 0; a < characters.length; a++) {
			sendKeyChar(characters[a], CharCommand.DEFAULT);
		}
	}

	/**
	 * A missing speech recognizer throws from startActivityForResult; the exception is caught and
	 * only a toast is shown.
	 */
	public void startVoiceRecognition(int code) {
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		try {
			startActivityForResult(intent, code);
		} catch (Exception e) {
			controller.showToast("Please install Google Voice Search");
		}
	}

	/**
	 * Sends a press immediately followed by a release.
	 */
	public void tapMouseButton(byte which) {
		controller.sendCommand(new MouseButtonCommand(which, true));
		controller.sendCommand(new MouseButtonCommand(which, false));
	}

	/**
	 * "HTPC" and "Pic" reveal their extra sections; "Input", "HTPC", "Pic" and "FileExplorer" also
	 * highlight their entry. Any other string still wires every common entry, with no highlight.
	 * This must run before navigateTo.
	 */
	public void setupDrawer(String activity) {

		drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		fullDrawer = (LinearLayout) findViewById(R.id.full_drawer);
		View commonDrawer = findViewById(R.id.common_drawer);

		LinearLayout htpcExtra = (LinearLayout) commonDrawer.findViewById(R.id.drawer_htpc_extra);
		LinearLayout picExtra = (LinearLayout) commonDrawer.findViewById(R.id.drawer_pic_extra);

		if (activity.equals("HTPC")) {
			htpcExtra.setVisibility(View.VISIBLE);
			TextView htpcMap = (TextView) commonDrawer.findViewById(R.id.drawer_htpc_map);
			htpcMap.setOnClickListener(new OpenHtpcSetupListener(this));

			TextView htpcStyle = (TextView) commonDrawer.findViewById(R.id.drawer_htpc_style);
			htpcStyle.setOnClickListener(new OpenHtpcStyleListener(this));
		}

		if (activity.equals("Pic")) {
			picExtra.setVisibility(View.VISIBLE);
			TextView picMap = (TextView) commonDrawer.findViewById(R.id.drawer_pic_map);
			picMap.setOnClickListener(new OpenButtonRemoteSetupListener(this));

			TextView homeStyle = (TextView) commonDrawer.findViewById(R.id.drawer_pic_style);
			homeStyle.setOnClickListener(new OpenButtonRemoteStyleListener(this));
		}

		LinearLayout keyboardLayout = (LinearLayout) commonDrawer.findViewById(R.id.drawer_keyboard);
		keyboardLayout.setOnClickListener(new KeySenderSendClick(this, activity));

		LinearLayout talkLayout = (LinearLayout) commonDrawer.findViewById(R.id.drawer_voice);
		talkLayout.setOnClickListener(new OpenVoiceControlListener(this));

		LinearLayout talkTypeLayout = (LinearLayout) commonDrawer.findViewById(R.id.drawer_talk_type);
		talkTypeLayout.setOnClickListener(new TalkTypeClickListener(this));
		talkTypeLayout.setOnLongClickListener(new TalkTypeLongClickListener(this));

		LinearLayout inputLayout = (LinearLayout) commonDrawer.findViewById(R.id.drawer_input);
		inputLayout.setOnClickListener(new OpenInputActivityListener(this, activity));

		LinearLayout htpcLayout = (LinearLayout) commonDrawer.findViewById(R.id.drawer_htpc);
		htpcLayout.setOnClickListener(new OpenHtpcActivityListener(this, activity));

		LinearLayout picLayout = (LinearLayout) commonDrawer.findViewById(R.id.drawer_pic);
		picLayout.setOnClickListener(new OpenButtonRemoteListener(this, activity));

		LinearLayout explorerLayout = (LinearLayout) commonDrawer.findViewById(R.id.drawer_explore);
		explorerLayout.setOnClickListener(new OpenFileExplorerListener(this, activity));

		LinearLayout commandLayout = (LinearLayout) commonDrawer.findViewById(R.id.drawer_commands);
		commandLayout.setOnClickListener(new OpenSettingsListener(this));

		LinearLayout serverLayout = (LinearLayout) commonDrawer.findViewById(R.id.drawer_server);
		serverLayout.setOnClickListener(new OpenConnectionListListener(this));

		LinearLayout helpLayout = (LinearLayout) commonDrawer.findViewById(R.id.drawer_help);
		helpLayout.setOnClickListener(new OpenHelpListener(this));

		if (activity.equals("Input")) {
			inputLayout.setBackgroundColor(Color.parseColor("#666666"));
		}

		if (activity.equals("HTPC")) {
			htpcLayout.setBackgroundColor(Color.parseColor("#666666"));
			htpcExtra.setBackgroundColor(Color.parseColor("#464646"));
		}

		if (activity.equals("Pic")) {
			picLayout.setBackgroundColor(Color.parseColor("#666666"));
			picExtra.setBackgroundColor(Color.parseColor("#464646"));
		}

		if (activity.equals("FileExplorer")) {
			explorerLayout.setBackgroundColor(Color.parseColor("#666666"));
		}
	}

	public void showTalkTypeDialog(String text) {
		// This local dialog shadows the field, so onPause's dialog.dismiss does not close it.
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.talktype_dialog);
		final TextView talkTypeText = (TextView) dialog.findViewById(R.id.text);
		talkTypeText.setText(text);
		ImageButton send = (ImageButton) dialog.findViewById(R.id.send);
		send.setOnClickListener(new SendTextClickListener(this, talkTypeText));

		ImageButton retry = (ImageButton) dialog.findViewById(R.id.tryAgain);
		retry.setOnClickListener(new DismissDialogClickListener(this, dialog));

		Button cancel = (Button) dialog.findViewById(R.id.cancel);
		cancel.setOnClickListener(new HideKeyboardDismissListener(this, talkTypeText, dialog));

		dialog.show();
	}

	public void sendButtonEvent(byte key, int action) {
		controller.sendCommand(new ButtonEventCommand(key, action));
	}

	public void sendKeyChar(char key, int modifiers) {
		controller.sendCommand(new CharCommand(key, modifiers));
	}

	/**
	 * Zero motion is not sent. Deltas are cast to short, so 40000 wraps to -25536.
	 */
	public void sendMouseMove(int deltaX, int deltaY) {
		if (deltaX != 0 || deltaY != 0) {
			controller.sendCommand(new MouseMoveCommand((short) deltaX, (short) deltaY));
		}
	}

	/**
	 * The direction is cast to a byte; runCommandSequence only passes +1 or -1.
	 */
	public void sendScroll(int direction) {
		controller.sendCommand(new ScrollCommand((byte) direction));
	}

	/**
	 * Uses action 3, unlike the 2 and 1 sent for modifier presses and releases.
	 */
	public void pressKey(byte key, boolean vibrateBool) {
		controller.sendCommand(new ButtonEventCommand(key, 3));
		if (vibrateBool) {
			vibrate();
		}
	}

	/**
	 * Sends a single state change, unlike tapMouseButton's press and release.
	 */
	public void setMouseButton(byte which, boolean status) {
		controller.sendCommand(new MouseButtonCommand(which, status));
	}
}

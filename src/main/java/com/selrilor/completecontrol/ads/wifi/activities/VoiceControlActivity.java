/*
 * Runs speech recognition as soon as the screen opens and turns the first recognized phrase into
 * remote-control commands sent through the application object. The phrase is stored in
 * recognizedText and a background thread is started with this activity. loadVoiceCommands compares
 * the phrase with each command saved in the VOICE_COMMANDS_MAP preferences. For each command whose
 * two words both appear, runVoiceCommand sends a file command, modifier presses, typed characters,
 * a key press and modifier releases. onResume must run before any matching, because it loads the
 * command count and vibration strength; it also registers the activity as a command listener,
 * which onPause removes.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.selrilor.completecontrol.net.CommandListener;
import com.selrilor.completecontrol.net.message.ButtonEventCommand;
import com.selrilor.completecontrol.net.message.CharCommand;
import com.selrilor.completecontrol.net.message.RemoteCommand;
import com.selrilor.completecontrol.net.message.TextCommand;
import com.selrilor.completecontrol.ads.wifi.R;
import com.selrilor.completecontrol.ads.wifi.app.CompleteControl;
import com.selrilor.completecontrol.ads.wifi.views.KeyCodeMapper;

import java.util.ArrayList;

public class VoiceControlActivity extends Activity implements CommandListener {

	private CompleteControl app;
	private SharedPreferences prefs;
	private KeyCodeMapper keyCodeMapper;
	private int totalCommands, vibrateStrength;
	private String recognizedText, word1, word2, dirKey, fileKey, typeKey, keyKey, pauseKey, ctrlKey, altKey, shiftKey, winKey;
	private View setCommandsButton, dismissButton;
	private Button tryAgainButton;

	/**
	 * Request code passed to startActivityForResult; onActivityResult only acts on results that
	 * come back with it.
	 */
	private static final int REQUEST_CODE = 0;
	
	/**
	 * Any exception from starting the recognizer, such as no activity handling the intent, is
	 * caught and reported with a short toast instead of closing the screen.
	 */
	final void launchVoiceRecognition(){
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		try {
			startActivityForResult(intent, REQUEST_CODE);
		} catch (Exception e) {  
			Toast.makeText(this, "Please install Google Voice Search", Toast.LENGTH_SHORT).show();  
		} 
	}
	
	@Override
	public void onMessage(RemoteCommand command) {
	}
	
	/**
	 * Sends one button event with action 3 for a mapped key, while the modifier helpers use
	 * actions 2 and 1.
	 */
	private void sendKeyPress(byte button) {
		app.sendCommand(new ButtonEventCommand(button,
		    3));
	}
	
	private void sendButtonEvent(byte key, int action) {
		app.sendCommand(new ButtonEventCommand(key,
		    action));
	}
	
	/**
	 * Each character goes out as its own CharCommand with the DEFAULT flag.
	 */
	private void sendChar(char button) {
		app.sendCommand(new CharCommand(button,
		    CharCommand.DEFAULT));
	}
	
	private void sendCommand(String dir, String file) {
		app.sendCommand(new TextCommand(dir, file));
		
	}
	
	/**
	 * Steps run in a fixed order: file command and pause, modifiers down, text, key, modifiers up.
	 * Releasing last keeps the modifiers held for the typed text and key.
	 */
	private void runVoiceCommand(String dir, String file, long pause, boolean ctrl, boolean alt, boolean shift, boolean win, String type, String press){
		// An empty file skips both the file command and the pause.
		if (!file.equals("")){
			sendCommand(dir, file);
			// Pauses of 10 ms or less are skipped; larger ones block the commands' own thread for
			// that many milliseconds.
			if (pause > 10){
				try {
					Thread.sleep(pause);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		
		pressModifiers(ctrl, alt, shift, win);
		
		if (!type.equals("")){
			sendText(type);
		}
		if (!press.equals("")){
			sendKeyPress(keyCodeMapper.toKeyCode(press));
		}

		releaseModifiers(ctrl, alt, shift, win);
		// Passes ten times the strength setting, so the default of 50 gives 500.
		app.vibrate(vibrateStrength * 10);
	}
	
	/**
	 * Presses use action 2; releaseModifiers sends the same bytes with action 1.
	 */
	private void pressModifiers(boolean ctrl, boolean alt, boolean shift, boolean win){
		// Modifiers go down in the order ctrl, alt, shift, win, and releaseModifiers lets them up
		// in that same order.
		if (ctrl) {
			sendButtonEvent((byte)29, 2);
		}
		if (alt){
			sendButtonEvent((byte)27, 2);
			}
		if (shift){
			sendButtonEvent((byte)30, 2);
			}
		if (win){
			sendButtonEvent((byte)28, 2);
			}
	}
	
	private void releaseModifiers(boolean ctrl, boolean alt, boolean shift, boolean win){
		if (ctrl) {
			sendButtonEvent((byte)29, 1);
			}
		if (alt){
			sendButtonEvent((byte)27, 1);
			}
		if (shift){
			sendButtonEvent((byte)30, 1);
			}
		if (win){
			sendButtonEvent((byte)28, 1);
			}
	}
	
	/**
	 * Sends the text one character at a time in order; an empty string sends nothing.
	 */
	public void sendText(String input) {
		char[] chars = input.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			sendChar(chars[i]);
		}
	}
	
	/**
	 * Command slots run from 1 to totalCommands - 1, so the default total of 1 means there are no
	 * commands. The word and key fields first hold preference key names and are then overwritten
	 * with the stored values.
	 */
	void loadVoiceCommands(){
		for (int i = 1; i < totalCommands; i++){
			word1 = "VC" + i + "_Word1";
			word2 = "VC" + i + "_Word2";
			dirKey = "VC" + i + "_dirA";
			fileKey = "VC" + i + "_fileA";
			pauseKey = "VC" + i + "_pauseA";
			typeKey = "VC" + i + "_typeA";
			keyKey = "VC" + i + "_keyA";
			ctrlKey = "VC" + i + "_ctrlA";
			altKey = "VC" + i + "_altA";
			shiftKey = "VC" + i + "_shiftA";
			winKey = "VC" + i + "_winA";
						
			word1 = prefs.getString(word1, "");
			word2 = prefs.getString(word2, "");
			dirKey = prefs.getString(dirKey, "");
			fileKey = prefs.getString(fileKey, "");
			// A missing pause reads as "0". A stored pause that is not a whole number makes
			// Long.parseLong throw NumberFormatException, which ends the loop.
			String commandPause = prefs.getString(pauseKey, "0");
			long lCommandPause = Long.parseLong(commandPause);
			boolean ctrlA = prefs.getBoolean(ctrlKey, false);
			boolean altA = prefs.getBoolean(altKey, false);
			boolean shiftA = prefs.getBoolean(shiftKey, false);
			boolean winA = prefs.getBoolean(winKey, false);
			typeKey = prefs.getString(typeKey, "");
			keyKey = prefs.getString(keyKey, "");
					
			// String.contains is a case-sensitive substring test, and an empty word matches any
			// text, so a command with both words blank runs on every phrase. Every matching
			// command runs, in slot order.
			if (recognizedText.contains(word1) && recognizedText.contains(word2)){
				runVoiceCommand(dirKey, fileKey, lCommandPause, ctrlA, altA, shiftA, winA, typeKey, keyKey);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_CODE:
			// A cancelled or failed recognition leaves recognizedText unchanged and starts
			// nothing; on success only the first alternative is shown and matched.
			if (resultCode == RESULT_OK) {
				ArrayList<String> thingsYouSaid = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				Toast.makeText(this, thingsYouSaid.get(0), Toast.LENGTH_SHORT)
						.show();
				recognizedText = thingsYouSaid.get(0);
				// recognizedText is set before start(), so anything the new thread reads from this
				// activity sees the new phrase.
				new Thread(new VoiceCommandsRunnable(this)).start();
			}
			break;
		default:
			break;
		}
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.voicecontrol);
		app = (CompleteControl) getApplication();
		prefs = getSharedPreferences("VOICE_COMMANDS_MAP", MODE_PRIVATE);
		keyCodeMapper = new KeyCodeMapper();
		
		// Recognition starts at once on create, before the buttons are wired; its result arrives
		// later in onActivityResult.
		launchVoiceRecognition();
		
		setCommandsButton = (Button) findViewById(R.id.SetCommands);
		setCommandsButton.setOnClickListener(new VoiceControlSetupClickListener(this));
		tryAgainButton = (Button) findViewById(R.id.TryAgain);
		tryAgainButton.setOnClickListener(new VoiceControlRunClickListener(this));
		dismissButton = (Button) findViewById(R.id.Dismiss);
		dismissButton.setOnClickListener(new VoiceControlFinishClickListener(this));
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Removes the listener that onResume adds, keeping the two calls paired.
		app.removeListener(this);
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// Read on every resume, so commands added in the setup screen count on return; a default
		// of 1 means no slots.
		totalCommands = prefs.getInt("total", 1);
		// The vibration setting is stored as a string and parsed here; a value that is not numeric
		// throws NumberFormatException.
		vibrateStrength = Integer.parseInt(app.getPreferences().getString("vib_strength", "50"));
		app.addListener(this);
	}
}

/*
 * Translates a key name string into a small byte code by exact, case-sensitive comparison against
 * a fixed list; names not in the list come back as the current unknownKey value.
 */
package com.selrilor.completecontrol.ads.wifi.views;

public class KeyCodeMapper {
	/**
	 * Public and mutable, so callers can change the fallback code; it is read on each call.
	 */
	public byte unknownKey = -1;
	
	public byte toKeyCode( String keyIdentifier )
	{
		// Starting from the fallback means a name like "up" or "F13" returns unknownKey, -1 by
		// default.
		byte newKey = unknownKey;
		
		// A null keyIdentifier throws NullPointerException here, since equals is called on it.
		if(keyIdentifier.equals( "Up" )) newKey = 1;
		else if(keyIdentifier.equals( "Down" )) newKey = 2;
		else if(keyIdentifier.equals( "Right" )) newKey = 3;
		else if(keyIdentifier.equals( "Left" )) newKey = 4;
		else if(keyIdentifier.equals( "Enter" )) newKey = 5;
		else if(keyIdentifier.equals( "Backspace" )) newKey = 6;
		else if(keyIdentifier.equals( "Escape" )) newKey = 7;
		else if(keyIdentifier.equals( "Space" )) newKey = 9;
		else if(keyIdentifier.equals( "Tab" )) newKey = 8;
		else if(keyIdentifier.equals( "PageUp" )) newKey = 10;
		else if(keyIdentifier.equals( "PageDown" )) newKey = 11;
		else if(keyIdentifier.equals( "Delete" )) newKey = 12;
		else if(keyIdentifier.equals( "Home" )) newKey = 13;
		else if(keyIdentifier.equals( "End" )) newKey = 14;
		else if(keyIdentifier.equals( "F1" )) newKey = 15;
		else if(keyIdentifier.equals( "F2" )) newKey = 16;
		else if(keyIdentifier.equals( "F3" )) newKey = 17;
		else if(keyIdentifier.equals( "F4" )) newKey = 18;
		else if(keyIdentifier.equals( "F5" )) newKey = 19;
		else if(keyIdentifier.equals( "F6" )) newKey = 20;
		else if(keyIdentifier.equals( "F7" )) newKey = 21;
		else if(keyIdentifier.equals( "F8" )) newKey = 22;
		else if(keyIdentifier.equals( "F9" )) newKey = 23;
		else if(keyIdentifier.equals( "F10" )) newKey = 24;
		else if(keyIdentifier.equals( "F11" )) newKey = 25;
		else if(keyIdentifier.equals( "F12" )) newKey = 26;
		
		
		// Tab is 8 and Space is 9, despite their order in the chain.
		return newKey;
	}

}

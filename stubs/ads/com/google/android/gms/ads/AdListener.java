// Stand-in for the ad service's listener (com.google.android.gms.ads), compiled with the app.
// The real service calls onAdClosed() when an interstitial is closed; this stand-in never shows one.
package com.google.android.gms.ads;

public class AdListener {
	public void onAdClosed() {
	}
}

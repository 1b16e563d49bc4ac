// Stand-in for the ad service's interstitial (com.google.android.gms.ads), compiled with the app.
// No ad service is reached: loadAd loads nothing, isLoaded() stays false and show() shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		// Kept but never called; the real ad calls it on load and close.
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}

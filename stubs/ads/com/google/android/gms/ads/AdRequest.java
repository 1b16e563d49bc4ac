// Stand-in for the ad service's request (com.google.android.gms.ads); it carries nothing, and its
// Builder's build() makes one.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}

// Stand-in for the ad service's request builder (com.google.android.gms.ads); a() builds the request.
package com.google.android.gms.ads;

public class f_2 {
	public AdRequest a() {
		return new AdRequest();
	}
}

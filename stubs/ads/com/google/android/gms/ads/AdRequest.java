// Stand-in for the ad service's request (com.google.android.gms.ads); it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
}

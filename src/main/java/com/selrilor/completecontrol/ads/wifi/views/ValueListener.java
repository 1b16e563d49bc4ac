/*
 * Callback interface that receives a single integer progress value through onValue.
 */
package com.selrilor.completecontrol.ads.wifi.views;

public interface ValueListener {
	public void onValue(int progress);


}

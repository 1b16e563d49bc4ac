package com.selrilor.completecontrol.ads.wifi.app;

import com.google.android.gms.ads.AdListener;

class AdReloadListener extends AdListener{
    final CompleteControl app;
    AdReloadListener(CompleteControl app){this.app=app;}
    @Override
    public void onAdClosed() {
        // Requests the next interstitial whenever an interstitial is closed.
        app.loadAd();
    }
}

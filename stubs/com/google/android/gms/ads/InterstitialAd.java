// Stand-in for the ad service's InterstitialAd (not rebuilt here): only the members this app
// calls. No ad is ever loaded, so isLoaded() is always false and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}

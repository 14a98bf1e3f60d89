// Stand-in for the ad service's AdListener (not rebuilt here): only the member this app overrides.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}

// Stand-in for the ad service's MobileAds (not rebuilt here): only the member this app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}

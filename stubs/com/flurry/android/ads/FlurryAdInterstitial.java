// Stand-in for Flurry's SDK class FlurryAdInterstitial: only the members this project calls.
package com.flurry.android.ads;

public class FlurryAdInterstitial {
    public String getAdSpace() {
        return "";
    }

    public void setListener(FlurryAdInterstitialListener listener) {
    }
}

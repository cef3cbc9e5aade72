// Stand-in for AdColony's SDK class AdColonyInterstitial: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private AdColonyInterstitialListener listener;

    public AdColonyInterstitialListener getListener() {
        return listener;
    }

    public void setListener(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public String getZoneID() {
        return null;
    }
}

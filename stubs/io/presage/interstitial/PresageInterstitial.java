// Stand-in for Presage's SDK class PresageInterstitial: only the members this project calls.
package io.presage.interstitial;

public class PresageInterstitial {
    public void setInterstitialCallback(PresageInterstitialCallback callback) {
    }
}

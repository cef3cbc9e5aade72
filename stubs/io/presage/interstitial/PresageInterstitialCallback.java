// Stand-in for Presage's SDK class PresageInterstitialCallback: only the members this project calls.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
    default void onAdAvailable() {
    }

    default void onAdNotAvailable() {
    }

    default void onAdLoaded() {
    }

    default void onAdNotLoaded() {
    }

    default void onAdDisplayed() {
    }

    default void onAdClosed() {
    }

    default void onAdError(int code) {
    }
}

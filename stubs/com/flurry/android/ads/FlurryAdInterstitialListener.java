// Stand-in for Flurry's SDK class FlurryAdInterstitialListener: only the members this project calls.
package com.flurry.android.ads;

/**
 * Every callback is an empty default here, whereas Flurry's interface makes implementers define
 * each.
 */
public interface FlurryAdInterstitialListener {
    default void onFetched(FlurryAdInterstitial ad) {
    }

    default void onRendered(FlurryAdInterstitial ad) {
    }

    default void onDisplay(FlurryAdInterstitial ad) {
    }

    default void onClose(FlurryAdInterstitial ad) {
    }

    default void onAppExit(FlurryAdInterstitial ad) {
    }

    default void onClicked(FlurryAdInterstitial ad) {
    }

    default void onVideoCompleted(FlurryAdInterstitial ad) {
    }

    default void onError(FlurryAdInterstitial ad, FlurryAdErrorType type, int code) {
    }
}

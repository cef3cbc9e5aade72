// Stand-in for Lifestreet's SDK class InterstitialAdapterListener: only the members this project calls.
package com.lifestreet.android.lsmsdk;

import com.lifestreet.android.lsmsdk.exceptions.AdapterException;

public interface InterstitialAdapterListener {
    default void onReceiveInterstitialAd(Object ad) {
    }

    default void onFailedToReceiveInterstitialAd(Object ad) {
    }

    default void onPresentInterstitialScreen(Object ad) {
    }

    default void onDismissInterstitialScreen(Object ad) {
    }

    default void onLeaveApplicationInterstitial(Object ad) {
    }

    default void onClickInterstitialAd(Object ad) {
    }

    default void onDestroyCustomEventAdapter(String reason) {
    }

    default void onReceiveCustomMethod(String name, String value) throws AdapterException {
    }
}

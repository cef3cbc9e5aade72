// Stand-in for Lifestreet's SDK class SlotListener: only the members this project calls.
package com.lifestreet.android.lsmsdk;

import android.view.View;

public interface SlotListener {
    default void onReceiveAd(BannerAdapter<?> adapter, View view) {
    }

    default void onFailedToReceiveAd(BannerAdapter<?> adapter, View view) {
    }

    default void onPresentScreen(BannerAdapter<?> adapter, View view) {
    }

    default void onDismissScreen(BannerAdapter<?> adapter, View view) {
    }

    default void onClose(BannerAdapter<?> adapter, View view) {
    }

    default void onLeaveApplication(BannerAdapter<?> adapter, View view) {
    }

    default void onClick(BannerAdapter<?> adapter, View view) {
    }

    default void onReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object ad) {
    }

    default void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object ad) {
    }

    default void onPresentInterstitialScreen(InterstitialAdapter<?> adapter, Object ad) {
    }

    default void onDismissInterstitialScreen(InterstitialAdapter<?> adapter, Object ad) {
    }

    default void onLeaveApplicationInterstitial(InterstitialAdapter<?> adapter, Object ad) {
    }

    default void onClickInterstitialAd(InterstitialAdapter<?> adapter, Object ad) {
    }

    default void onDestroyCustomEventBannerAdapter(BannerAdapter<?> adapter, String reason) {
    }

    default void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> adapter, String reason) {
    }

    default void onFailedToLoadSlotView(SlotView view) {
    }
}

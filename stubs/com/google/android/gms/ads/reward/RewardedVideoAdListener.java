// Stand-in for the Google Mobile Ads SDK's RewardedVideoAdListener: only the members this SDK calls.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    default void onRewardedVideoAdLoaded() {
    }

    default void onRewardedVideoAdOpened() {
    }

    default void onRewardedVideoStarted() {
    }

    default void onRewardedVideoAdClosed() {
    }

    default void onRewarded(RewardItem reward) {
    }

    default void onRewardedVideoAdLeftApplication() {
    }

    default void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    default void onRewardedVideoCompleted() {
    }
}

// Stand-in for Presage's SDK class PresageOptinVideoCallback: only the members this project calls.
package io.presage.interstitial.optinvideo;

import io.presage.common.network.models.RewardItem;

public interface PresageOptinVideoCallback {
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

    default void onAdRewarded(RewardItem reward) {
    }
}

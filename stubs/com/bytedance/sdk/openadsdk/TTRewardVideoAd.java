// Stand-in for Pangle's SDK class TTRewardVideoAd: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        default void onAdShow() {
        }

        default void onAdVideoBarClick() {
        }

        default void onAdClose() {
        }

        default void onVideoComplete() {
        }

        default void onVideoError() {
        }

        default void onRewardVerify(boolean verified, int amount, String name) {
        }

        default void onSkippedVideo() {
        }

    }
}

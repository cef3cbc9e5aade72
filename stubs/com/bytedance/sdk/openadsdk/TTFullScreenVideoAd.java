// Stand-in for Pangle's SDK class TTFullScreenVideoAd: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        default void onAdShow() {
        }

        default void onAdVideoBarClick() {
        }

        default void onAdClose() {
        }

        default void onVideoComplete() {
        }

        default void onSkippedVideo() {
        }

    }
}

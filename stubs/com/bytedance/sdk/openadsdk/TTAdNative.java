// Stand-in for Pangle's SDK class TTAdNative: only the members this project calls.
package com.bytedance.sdk.openadsdk;

/**
 * Every listener callback here has an empty default body, so implementers may skip any; Pangle's
 * listeners declare them abstract.
 */
public class TTAdNative {
    public interface BannerAdListener {
        default void onError(int code, String message) {
        }

        default void onBannerAdLoad(TTBannerAd ad) {
        }

    }

    public interface SplashAdListener {
        default void onError(int code, String message) {
        }

        default void onTimeout() {
        }

        default void onSplashAdLoad(TTSplashAd ad) {
        }

    }

    public interface RewardVideoAdListener {
        default void onError(int code, String message) {
        }

        default void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        }

        default void onRewardVideoCached() {
        }

    }

    public interface FullScreenVideoAdListener {
        default void onError(int code, String message) {
        }

        default void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        }

        default void onFullScreenVideoCached() {
        }

    }

    public interface InteractionAdListener {
        default void onError(int code, String message) {
        }

        default void onInteractionAdLoad(TTInteractionAd ad) {
        }

    }
}

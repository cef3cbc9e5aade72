// Stand-in for Heyzap's SDK class HeyzapAds: only the members this project calls.
package com.heyzap.sdk.ads;

public class HeyzapAds {
    public static Config config;

    /**
     * Returns an empty string here, whereas the Heyzap SDK returns its version string.
     */
    public static String getVersion() {
        return "";
    }

    public static class Config {
        public String publisherId;
    }

    public interface OnStatusListener {
        default void onAvailable(String tag) {
        }

        default void onFailedToFetch(String tag) {
        }

        default void onAudioStarted() {
        }

        default void onAudioFinished() {
        }

        default void onShow(String tag) {
        }

        default void onHide(String tag) {
        }

        default void onClick(String tag) {
        }

        default void onFailedToShow(String tag) {
        }

    }

    public interface BannerListener {
        default void onAdClicked(BannerAdView view) {
        }

        default void onAdError(BannerAdView view, BannerError error) {
        }

        default void onAdLoaded(BannerAdView view) {
        }

    }

    public static class BannerError {
    }

    public static class BannerOptions {
    }
}

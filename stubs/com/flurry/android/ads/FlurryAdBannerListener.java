// Stand-in for Flurry's SDK class FlurryAdBannerListener: only the members this project calls.
package com.flurry.android.ads;

/**
 * Every callback is an empty default here, whereas Flurry's interface makes implementers define
 * each.
 */
public interface FlurryAdBannerListener {
    default void onFetched(FlurryAdBanner ad) {
    }

    default void onRendered(FlurryAdBanner ad) {
    }

    default void onShowFullscreen(FlurryAdBanner ad) {
    }

    default void onCloseFullscreen(FlurryAdBanner ad) {
    }

    default void onAppExit(FlurryAdBanner ad) {
    }

    default void onClicked(FlurryAdBanner ad) {
    }

    default void onVideoCompleted(FlurryAdBanner ad) {
    }

    default void onError(FlurryAdBanner ad, FlurryAdErrorType type, int code) {
    }
}

// Stand-in for Flurry's SDK class FlurryAdNativeListener: only the members this project calls.
package com.flurry.android.ads;

/**
 * Every callback is an empty default here, whereas Flurry's interface makes implementers define
 * each.
 */
public interface FlurryAdNativeListener {
    default void onFetched(FlurryAdNative ad) {
    }

    default void onShowFullscreen(FlurryAdNative ad) {
    }

    default void onCloseFullscreen(FlurryAdNative ad) {
    }

    default void onAppExit(FlurryAdNative ad) {
    }

    default void onClicked(FlurryAdNative ad) {
    }

    default void onImpressionLogged(FlurryAdNative ad) {
    }

    default void onExpanded(FlurryAdNative ad) {
    }

    default void onCollapsed(FlurryAdNative ad) {
    }

    default void onError(FlurryAdNative ad, FlurryAdErrorType type, int code) {
    }
}

// Stand-in for Fyber Marketplace's SDK interface InneractiveFullscreenAdEventsListener: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullscreenAdEventsListener {
    default void onAdImpression(InneractiveAdSpot adSpot) {
    }

    default void onAdClicked(InneractiveAdSpot adSpot) {
    }

    default void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
    }

    default void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {
    }

    default void onAdDismissed(InneractiveAdSpot adSpot) {
    }
}

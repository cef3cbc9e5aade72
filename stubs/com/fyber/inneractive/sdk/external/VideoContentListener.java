// Stand-in for Fyber Marketplace's SDK class VideoContentListener: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
    default void onProgress(int position, int duration) {
    }

    default void onCompleted() {
    }

    default void onPlayerError() {
    }
}

// Stand-in for Fyber Marketplace's SDK class IArichMediaVideoView and its listener: only the members this project calls.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {
    public interface BaseVideoViewListener {
        default void onVideoError(boolean fatal) {
        }

        default void onVideoCompleted(boolean completed) {
        }
    }
}

// Stand-in for Fyber Marketplace's SDK class IArichMediaVideoViewCore and its listener: only the members this project calls.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoViewCore {
    public interface BaseVideoViewListener {
        default void onVideoError(boolean fatal) {
        }

        default void onVideoCompleted(boolean completed) {
        }
    }
}

// Stand-in for Tapjoy's SDK class TJAdUnit and its listeners.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitVideoListener {
        default void onVideoStart() {
        }

        default void onVideoCompleted() {
        }

        default void onVideoError(String message) {
        }
    }

    public interface TJAdUnitWebViewListener {
        default void onContentReady() {
        }

        default void onClosed() {
        }
    }
}

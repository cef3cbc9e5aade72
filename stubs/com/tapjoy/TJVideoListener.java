// Stand-in for Tapjoy's SDK interface TJVideoListener.
package com.tapjoy;

public interface TJVideoListener {
    default void onVideoStart() {
    }

    default void onVideoError(int code) {
    }

    default void onVideoComplete() {
    }
}

// Stand-in for Tapjoy's SDK interface TJPlacementVideoListener.
package com.tapjoy;

/**
 * Empty defaults here; Tapjoy's methods are abstract.
 */
public interface TJPlacementVideoListener {
    default void onVideoStart(TJPlacement placement) {
    }

    default void onVideoError(TJPlacement placement, String message) {
    }

    default void onVideoComplete(TJPlacement placement) {
    }
}

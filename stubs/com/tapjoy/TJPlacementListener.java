// Stand-in for Tapjoy's SDK interface TJPlacementListener.
package com.tapjoy;

/**
 * Each method has an empty default body here, while Tapjoy's interface makes implementers define
 * them all.
 */
public interface TJPlacementListener {
    default void onRequestSuccess(TJPlacement placement) {
    }

    default void onRequestFailure(TJPlacement placement, TJError error) {
    }

    default void onContentReady(TJPlacement placement) {
    }

    default void onContentShow(TJPlacement placement) {
    }

    default void onContentDismiss(TJPlacement placement) {
    }

    default void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
    }

    default void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
    }
}

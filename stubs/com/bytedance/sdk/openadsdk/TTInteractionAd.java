// Stand-in for Pangle's SDK class TTInteractionAd: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public class TTInteractionAd {
    public interface AdInteractionListener {
        default void onAdClicked() {
        }

        default void onAdShow() {
        }

        default void onAdDismiss() {
        }

    }
}

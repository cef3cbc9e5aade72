// Stand-in for InMobi's SDK class InMobiInterstitial and its listener: only the members this project calls.
package com.inmobi.ads;

import java.util.Map;

public class InMobiInterstitial {
    /**
     * Each callback defaults to a no-op here, whereas InMobi's listener interface makes
     * implementers define them.
     */
    public interface InterstitialAdListener2 {
        default void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
        }

        default void onAdReceived(InMobiInterstitial ad) {
        }

        default void onAdLoadSucceeded(InMobiInterstitial ad) {
        }

        default void onAdDisplayFailed(InMobiInterstitial ad) {
        }

        default void onAdWillDisplay(InMobiInterstitial ad) {
        }

        default void onAdDisplayed(InMobiInterstitial ad) {
        }

        default void onAdDismissed(InMobiInterstitial ad) {
        }

        default void onUserLeftApplication(InMobiInterstitial ad) {
        }

        default void onAdRewardActionCompleted(InMobiInterstitial ad, Map<Object, Object> rewards) {
        }

        default void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> params) {
        }
    }
}

// Stand-in for InMobi's SDK class InMobiBanner and its listener: only the members this project calls.
package com.inmobi.ads;

import java.util.Map;

public class InMobiBanner {
    public interface BannerAdListener {
        default void onAdLoadSucceeded(InMobiBanner banner) {
        }

        default void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
        }

        default void onAdDisplayed(InMobiBanner banner) {
        }

        default void onAdDismissed(InMobiBanner banner) {
        }

        default void onAdInteraction(InMobiBanner banner, Map<Object, Object> params) {
        }

        default void onUserLeftApplication(InMobiBanner banner) {
        }

        default void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> rewards) {
        }
    }
}

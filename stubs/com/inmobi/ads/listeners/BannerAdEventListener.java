// Stand-in for InMobi's SDK listener BannerAdEventListener: only the callbacks this project overrides.
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import java.util.Map;

public abstract class BannerAdEventListener {
    public void onAdClicked(InMobiBanner banner, Map<Object, Object> params) {
    }

    public void onAdFetchSuccessful(InMobiBanner banner, AdMetaInfo info) {
    }

    public void onAdFetchFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
    }

    public void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
    }

    public void onAdLoadSucceeded(InMobiBanner banner) {
    }

    public void onAdLoadSucceeded(InMobiBanner banner, AdMetaInfo info) {
    }

    public void onAdDisplayed(InMobiBanner banner) {
    }

    public void onAdDismissed(InMobiBanner banner) {
    }

    public void onUserLeftApplication(InMobiBanner banner) {
    }

    public void onRewardsUnlocked(InMobiBanner banner, Map<Object, Object> rewards) {
    }

    public void onRequestPayloadCreated(byte[] payload) {
    }

    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
    }
}

// Stand-in for InMobi's SDK listener InterstitialAdEventListener: only the callbacks this project overrides.
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import java.util.Map;

public abstract class InterstitialAdEventListener {
    public void onAdClicked(Object ad, Map params) {
    }

    public void onAdFetchSuccessful(Object ad, AdMetaInfo info) {
    }

    public void onAdFetchFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
    }

    public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {
    }

    public void onAdLoadSucceeded(Object ad) {
    }

    public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
    }

    public void onAdReceived(InMobiInterstitial ad) {
    }

    public void onAdWillDisplay(InMobiInterstitial ad) {
    }

    public void onAdDisplayed(InMobiInterstitial ad) {
    }

    public void onAdDisplayed(InMobiInterstitial ad, AdMetaInfo info) {
    }

    public void onAdDisplayFailed(InMobiInterstitial ad) {
    }

    public void onAdDismissed(InMobiInterstitial ad) {
    }

    public void onUserLeftApplication(InMobiInterstitial ad) {
    }

    public void onRewardsUnlocked(InMobiInterstitial ad, Map<Object, Object> rewards) {
    }

    public void onRequestPayloadCreated(byte[] payload) {
    }

    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
    }
}

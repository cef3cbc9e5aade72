// Stand-in for the MoPub SDK's interface MoPubRewardedVideoListener: only the callbacks this project overrides.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

import java.util.Set;

public interface MoPubRewardedVideoListener {
    void onRewardedVideoLoadSuccess(String adUnitId);

    void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode);

    void onRewardedVideoStarted(String adUnitId);

    void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode);

    void onRewardedVideoClosed(String adUnitId);

    void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward);

    void onRewardedVideoClicked(String adUnitId);
}

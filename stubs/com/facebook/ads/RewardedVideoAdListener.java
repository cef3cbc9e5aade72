// Stand-in for Meta Audience Network's RewardedVideoAdListener: only what this SDK uses.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}

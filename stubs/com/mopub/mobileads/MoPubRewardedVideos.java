// Stand-in for the MoPub SDK's class MoPubRewardedVideos: only the members this project calls.
package com.mopub.mobileads;

public class MoPubRewardedVideos {
    private static MoPubRewardedVideoListener rewardedVideoListener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }
}

// Stand-in for Meta Audience Network's RewardedVideoAd: only what this SDK uses.
package com.facebook.ads;

public class RewardedVideoAd {
}

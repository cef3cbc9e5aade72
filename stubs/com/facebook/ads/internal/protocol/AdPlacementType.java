// Stand-in for Meta Audience Network's AdPlacementType: only what this SDK uses.
package com.facebook.ads.internal.protocol;

public enum AdPlacementType {
    BANNER, INTERSTITIAL, NATIVE, REWARDED_VIDEO
}

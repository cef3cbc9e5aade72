// Stand-in for the MoPub SDK's class MoPubRewardedVideo: a type only.
package com.mopub.mobileads;

public class MoPubRewardedVideo {
}

// Stand-in for the Google Mobile Ads SDK's MobileAds: only the members this SDK calls.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return null;
    }
}

// Stand-in for the Google Mobile Ads SDK's RewardedVideoAd: only the members this SDK calls.
package com.google.android.gms.ads.reward;

import android.os.Bundle;

public interface RewardedVideoAd {
    Bundle getAdMetadata();

    RewardedVideoAdListener getRewardedVideoAdListener();

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);
}

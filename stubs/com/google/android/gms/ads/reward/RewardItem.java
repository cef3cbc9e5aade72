// Stand-in for the Google Mobile Ads SDK's RewardItem: only the members this SDK calls.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    String getType();

    int getAmount();
}

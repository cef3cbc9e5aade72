// Stand-in for AdColony's SDK interface AdColonyRewardListener.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}

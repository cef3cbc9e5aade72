// Stand-in for AdColony's SDK class AdColonyReward: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyReward {
    public int getRewardAmount() {
        return 0;
    }

    public String getRewardName() {
        return null;
    }

    public String getZoneID() {
        return null;
    }

    public boolean success() {
        return false;
    }
}

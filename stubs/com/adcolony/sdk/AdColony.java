// Stand-in for AdColony's SDK class AdColony: only the members this project calls.
package com.adcolony.sdk;

public class AdColony {
    private static AdColonyRewardListener rewardListener;

    public static AdColonyAppOptions getAppOptions() {
        return null;
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    public static String getSDKVersion() {
        return "";
    }

    public static AdColonyZone getZone(String zoneId) {
        return null;
    }
}

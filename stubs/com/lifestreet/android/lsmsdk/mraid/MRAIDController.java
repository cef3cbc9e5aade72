// Stand-in for Lifestreet's SDK class MRAIDController: only the members this project calls.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {
    public boolean isInterstitial() {
        return false;
    }

    public MRAIDPlacementType getPlacementType() {
        return null;
    }

    public enum MRAIDPlacementType {
        INLINE, INTERSTITIAL, MRAIDPlacementType
    }
}

// Stand-in for Heyzap's SDK class Constants: only the members this project calls.
package com.heyzap.internal;

public class Constants {
    public enum AdUnit {
        BANNER, INCENTIVIZED, INTERSTITIAL, NATIVE, OFFERWALL, UNKNOWN, VIDEO
    }

    public enum CreativeType {
        BANNER, INCENTIVIZED, NATIVE, OFFERWALL, STATIC, UNKNOWN, VIDEO
    }
}

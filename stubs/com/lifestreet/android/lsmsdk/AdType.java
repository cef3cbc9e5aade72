// Stand-in for Lifestreet's SDK class AdType: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public enum AdType {
    BANNER, INTERSTITIAL, VIDEO, AUDIO
}

// Stand-in for Lifestreet's SDK class SlotType: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public enum SlotType {
    NORMAL, INTERSTITIAL
}

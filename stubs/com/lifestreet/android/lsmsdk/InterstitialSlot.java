// Stand-in for Lifestreet's SDK class InterstitialSlot: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public class InterstitialSlot {
    public String getSlotTag() {
        return "";
    }
}

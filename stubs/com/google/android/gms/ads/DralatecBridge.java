// Stand-in for this SDK's own helper in the Google Mobile Ads SDK's package: only the member GoogleAdsBridge calls.
package com.google.android.gms.ads;

public final class DralatecBridge {
    private DralatecBridge() {
    }

    public static Class ﻐ() {
        return null;
    }
}

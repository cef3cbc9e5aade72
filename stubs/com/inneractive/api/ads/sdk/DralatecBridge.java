// Stand-in for this SDK's own helper in the legacy Inneractive SDK's package: only the members InneractiveAdapter calls.
package com.inneractive.api.ads.sdk;

public final class DralatecBridge {
    private DralatecBridge() {
    }

    public static String ﻛ(InneractiveInterstitialView view) {
        return null;
    }

    public static Class ｋ() {
        return null;
    }
}

// Stand-in for the legacy Inneractive SDK's class InneractiveInterstitialAdActivity: only the members this project calls.
package com.inneractive.api.ads.sdk;

import com.inneractive.api.ads.sdk.k.a;

public class InneractiveInterstitialAdActivity {
    public static a getActiveAdListener() {
        return null;
    }
}

// Stand-in for Fyber Marketplace's obfuscated SDK class c.f: only the members this project calls.
package com.fyber.inneractive.sdk.c;

public class f {
    public boolean isFullscreenAd() {
        return false;
    }

    public boolean isVideoAd() {
        return false;
    }

    public String getClickThroughUrl() {
        return "";
    }
}

// Stand-in for the MoPub SDK's class NativeAd: only the members this project calls.
package com.mopub.nativeads;

public class NativeAd {
    public BaseNativeAd getBaseNativeAd() {
        return null;
    }

    public String getAdUnitId() {
        return null;
    }

    public Object getMoPubAdRenderer() {
        return null;
    }
}

// Stand-in for the MoPub SDK's class MoPubCustomEventVideoNative: only the types this project names.
package com.mopub.nativeads;

public class MoPubCustomEventVideoNative {
    public static class MoPubVideoNativeAd extends BaseNativeAd {
    }
}

// Stand-in for this SDK's own helper in the MoPub SDK's nativeads package: only the member MoPubListenerBridge calls.
package com.mopub.nativeads;

public final class DralatecBridge {
    private DralatecBridge() {
    }

    public static Class ﾒ() {
        return null;
    }
}

// Stand-in for this SDK's own helper in the MoPub SDK's mraid package: only the member MoPubListenerBridge calls.
package com.mopub.mraid;

public final class DralatecBridge {
    private DralatecBridge() {
    }

    public static Object ﻐ(MraidBridge bridge) {
        return null;
    }
}

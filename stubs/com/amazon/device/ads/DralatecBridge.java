// Stand-in for this SDK's own helper in the Amazon ads SDK's package: only the member AmazonAdsBridge calls.
package com.amazon.device.ads;

public final class DralatecBridge {
    private DralatecBridge() {
    }

    public static String ﻛ() {
        return null;
    }
}

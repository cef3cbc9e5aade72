// Stand-in for the MoPub SDK's class MraidBridge: only the types this project names.
package com.mopub.mraid;

public class MraidBridge {
    public interface MraidBridgeListener {
    }

    public static class MraidWebView {
    }
}

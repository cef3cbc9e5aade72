// Stand-in for Flurry's SDK class FlurryAdNative: only the members this project calls.
package com.flurry.android.ads;

import java.util.List;

public class FlurryAdNative {
    public String getAdSpace() {
        return "";
    }

    public boolean isVideoAd() {
        return false;
    }

    public List<FlurryAdNativeAsset> getAssetList() {
        return null;
    }

    public void setListener(FlurryAdNativeListener listener) {
    }
}

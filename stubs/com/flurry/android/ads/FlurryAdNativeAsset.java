// Stand-in for Flurry's SDK class FlurryAdNativeAsset: only the members this project calls.
package com.flurry.android.ads;

public class FlurryAdNativeAsset {
    public String getName() {
        return "";
    }

    public String getValue() {
        return "";
    }

    public FlurryAdNativeAssetType getType() {
        return null;
    }
}

// Stand-in for Flurry's SDK class FlurryAdNativeAssetType: only the members this project calls.
package com.flurry.android.ads;

public enum FlurryAdNativeAssetType {
    IMAGE, TEXT
}

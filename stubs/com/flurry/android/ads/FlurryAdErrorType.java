// Stand-in for Flurry's SDK class FlurryAdErrorType: only the members this project calls.
package com.flurry.android.ads;

public enum FlurryAdErrorType {
    CLICK, FETCH, RENDER
}

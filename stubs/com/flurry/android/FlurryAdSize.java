// Stand-in for Flurry's SDK class FlurryAdSize: only the members this project calls.
package com.flurry.android;

public enum FlurryAdSize {
    BANNER_BOTTOM, BANNER_TOP, FULLSCREEN
}

// Stand-in for Fyber Marketplace's SDK enum UnitDisplayType: only the members this project calls.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    BANNER,
    DEFAULT,
    INTERSTITIAL,
    LANDSCAPE,
    MRECT,
    REWARDED,
    SQUARE,
    VERTICAL
}

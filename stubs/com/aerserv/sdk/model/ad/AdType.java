// Stand-in for AerServ's SDK class AdType: only the members this project calls.
package com.aerserv.sdk.model.ad;

public enum AdType {
    HTML, VAST, THIRD_PARTY, MRAID, EXPANDED_MRAID, VIDEO, VIDEO_WITH_END_CARD
}

// Stand-in for Meta Audience Network's NativeBannerAd: only what this SDK uses.
package com.facebook.ads;

public class NativeBannerAd extends NativeAdBase {
}

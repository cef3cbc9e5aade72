// Stand-in for Meta Audience Network's NativeAd: only what this SDK uses.
package com.facebook.ads;

public class NativeAd extends NativeAdBase {
}

// Stand-in for Meta Audience Network's NativeAdView: only what this SDK uses.
package com.facebook.ads;

public class NativeAdView {
}

// Stand-in for Meta Audience Network's NativeAdBase: only what this SDK uses.
package com.facebook.ads;

public class NativeAdBase {
}

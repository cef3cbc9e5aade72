// Stand-in for the MoPub SDK's class MoPubStaticNativeAdRenderer: a type only.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {
}

// Stand-in for the MoPub SDK's class MoPubVideoNativeAdRenderer: a type only.
package com.mopub.nativeads;

public class MoPubVideoNativeAdRenderer {
}

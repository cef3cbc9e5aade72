// Stand-in for the Google Mobile Ads SDK's NativeAd: only the members this SDK calls.
package com.google.android.gms.ads.formats;

public class NativeAd {
}

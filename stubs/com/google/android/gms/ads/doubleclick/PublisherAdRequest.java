// Stand-in for the Google Mobile Ads SDK's PublisherAdRequest: only the members this SDK calls.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {
}

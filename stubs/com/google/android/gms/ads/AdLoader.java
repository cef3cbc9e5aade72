// Stand-in for the Google Mobile Ads SDK's AdLoader: only the members this SDK calls.
package com.google.android.gms.ads;

public class AdLoader {
}

// Stand-in for the Google Mobile Ads SDK's OnCustomRenderedAdLoadedListener: only the members this SDK calls.
package com.google.android.gms.ads.doubleclick;

public class OnCustomRenderedAdLoadedListener {
}

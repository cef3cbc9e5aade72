// Stand-in for the Google Mobile Ads SDK's PublisherAdView: only the members this SDK calls.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VideoController;

public class PublisherAdView {
    public VideoController getVideoController() {
        return null;
    }

    public AdSize getAdSize() {
        return null;
    }

    public String getAdUnitId() {
        return null;
    }

    public AdListener getAdListener() {
        return null;
    }

    public void setAdListener(AdListener listener) {
    }
}

// Stand-in for the Google Mobile Ads SDK's AdView: only the members this SDK calls.
package com.google.android.gms.ads;

public class AdView {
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

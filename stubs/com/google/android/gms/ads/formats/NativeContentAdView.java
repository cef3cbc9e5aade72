// Stand-in for the Google Mobile Ads SDK's NativeContentAdView: only the members this SDK calls.
package com.google.android.gms.ads.formats;

import android.view.View;

public class NativeContentAdView {
    public View getCallToActionView() {
        return null;
    }

    public View getBodyView() {
        return null;
    }

    public View getHeadlineView() {
        return null;
    }

    public View getImageView() {
        return null;
    }

    public MediaView getMediaView() {
        return null;
    }

    public View getLogoView() {
        return null;
    }

    public View getAdvertiserView() {
        return null;
    }
}

// Stand-in for the Google Mobile Ads SDK's NativeAppInstallAdView: only the members this SDK calls.
package com.google.android.gms.ads.formats;

import android.view.View;

/**
 * Every getter returns null here, whereas Google's view returns the view that its matching setter
 * registered.
 */
public class NativeAppInstallAdView {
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

    public View getIconView() {
        return null;
    }

    public View getPriceView() {
        return null;
    }

    public View getStoreView() {
        return null;
    }

    public View getStarRatingView() {
        return null;
    }
}

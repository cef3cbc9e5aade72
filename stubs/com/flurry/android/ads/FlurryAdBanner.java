// Stand-in for Flurry's SDK class FlurryAdBanner: only the members this project calls.
package com.flurry.android.ads;

public class FlurryAdBanner {
    public String getAdSpace() {
        return "";
    }

    public void setListener(FlurryAdBannerListener listener) {
    }
}

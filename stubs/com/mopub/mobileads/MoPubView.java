// Stand-in for the MoPub SDK's class MoPubView: only the members this project calls.
package com.mopub.mobileads;

public class MoPubView {
    private BannerAdListener bannerAdListener;

    public void setBannerAdListener(BannerAdListener listener) {
        bannerAdListener = listener;
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}

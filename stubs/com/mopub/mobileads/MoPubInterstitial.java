// Stand-in for the MoPub SDK's class MoPubInterstitial: only the members this project calls.
package com.mopub.mobileads;

public class MoPubInterstitial {
    private InterstitialAdListener interstitialAdListener;

    /**
     * Only stores the listener; unlike MoPub's class, nothing here ever calls it back.
     */
    public void setInterstitialAdListener(InterstitialAdListener listener) {
        interstitialAdListener = listener;
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}

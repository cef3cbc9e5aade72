// Stand-in for the legacy Inneractive SDK's class InneractiveInterstitialView and its listener: only the members this project calls.
package com.inneractive.api.ads.sdk;

public class InneractiveInterstitialView {
    private InneractiveInterstitialAdListener listener;

    public InneractiveInterstitialAdListener getInterstitialAdListener() {
        return listener;
    }

    public void setInterstitialAdListener(InneractiveInterstitialAdListener listener) {
        this.listener = listener;
    }

    public interface InneractiveInterstitialAdListener {
        default void inneractiveInterstitialLoaded(InneractiveInterstitialView view) {
        }

        default void inneractiveInterstitialFailed(InneractiveInterstitialView view, InneractiveErrorCode errorCode) {
        }

        default void inneractiveInterstitialShown(InneractiveInterstitialView view) {
        }

        default void inneractiveInterstitialClicked(InneractiveInterstitialView view) {
        }

        default void inneractiveInterstitialDismissed(InneractiveInterstitialView view) {
        }

        default void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView view) {
        }

        default void inneractiveAdWillOpenExternalApp(InneractiveAdView adView) {
        }

        default void inneractiveInternalBrowserDismissed(InneractiveAdView adView) {
        }
    }
}

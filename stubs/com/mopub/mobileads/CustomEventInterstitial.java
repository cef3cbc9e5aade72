// Stand-in for the MoPub SDK's class CustomEventInterstitial: only the types this project names.
package com.mopub.mobileads;

public abstract class CustomEventInterstitial {
    public interface CustomEventInterstitialListener {
    }
}

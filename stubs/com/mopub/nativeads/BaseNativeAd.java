// Stand-in for the MoPub SDK's class BaseNativeAd: only the members this project calls.
package com.mopub.nativeads;

public abstract class BaseNativeAd {
    private NativeEventListener nativeEventListener;

    public void setNativeEventListener(NativeEventListener listener) {
        nativeEventListener = listener;
    }

    public interface NativeEventListener {
        void onAdImpressed();

        void onAdClicked();
    }
}

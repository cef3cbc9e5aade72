// Stand-in for Mintegral's SDK interface InteractiveAdsListener: only the members this project calls.
package com.mintegral.msdk.interactiveads.out;

public interface InteractiveAdsListener {
    void onInteractivelLoadSuccess(int code);

    void onInterActiveMaterialLoadSuccess();

    void onInteractiveLoadFail(String message);

    void onInteractiveShowSuccess();

    void onInteractiveShowFail(String message);

    void onInteractiveClosed();

    void onInteractiveAdClick();

    void onInteractivePlayingComplete(boolean completed);
}

// Stand-in for Lifestreet's SDK class MRAIDViewListener: only the members this project calls.
package com.lifestreet.android.lsmsdk.mraid;

public interface MRAIDViewListener {
    default void onReceiveAd(MRAIDView view) {
    }

    default void onFailedToReceiveAd(MRAIDView view) {
    }

    default void onClose(MRAIDView view) {
    }

    default void onExpand(MRAIDView view) {
    }

    default void onLeaveApplication(MRAIDView view) {
    }

    default void onClick(MRAIDView view) {
    }
}

// Stand-in for AerServ's SDK class VpaidPlayerListener: only the members this project calls.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.controller.listener.PlayPauseListener;

public interface VpaidPlayerListener {
    default void onStop() {
    }

    default void onComplete() {
    }

    default void onFailure() {
    }

    default void onAerServEvent(AerServEvent event) {
    }

    default void onTime(int position, int duration, Integer remaining) {
    }

    default void onPlayPauseListenerCreated(PlayPauseListener listener) {
    }
}

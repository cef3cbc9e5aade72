// Stand-in for AerServ's SDK class PlayPauseListener: only the members this project calls.
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {
    default void onPlay() {
    }

    default void onPause() {
    }
}

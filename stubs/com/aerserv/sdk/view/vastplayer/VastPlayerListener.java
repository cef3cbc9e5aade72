// Stand-in for AerServ's SDK class VastPlayerListener: only the members this project calls.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.model.vast.MediaFile;

public interface VastPlayerListener {
    default void onPrepared() {
    }

    default void onSuccess(boolean success) {
    }

    default void onTouch() {
    }

    default void onFailure(String message) {
    }

    default void onTime(int position, int duration) {
    }

    default void onPlayPauseListenerCreated(PlayPauseListener listener) {
    }

    default void onMediaFileFound(MediaFile file) {
    }
}

package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;
import com.dralatec.traceback.SafeRunnable;

final class MediaPreparedViewReplacer extends SafeRunnable {
    final AbstractAdsHandler handler;
    private View view;
    final MediaPlayer.OnPreparedListener listener;

    MediaPreparedViewReplacer(AbstractAdsHandler handler, View view, MediaPlayer.OnPreparedListener onPreparedListener) {
        this.handler = handler;
        this.view = view;
        this.listener = onPreparedListener;
    }

    @Override
    public final void safeRun() {
        // This variant hands a View to replaceOnMediaPreparedListener. The wrapper defers
        // the listener field to the connector thread.
        this.handler.getAgent().replaceOnMediaPreparedListener(this.view, new MediaPreparedViewReplacer.Wrapper(this));
    }

    static final class Wrapper implements MediaPlayer.OnPreparedListener {
        final MediaPreparedViewReplacer replacer;

        Wrapper(MediaPreparedViewReplacer replacer) {
            this.replacer = replacer;
        }

        @Override
        public final void onPrepared(MediaPlayer mp) {
            // Posts the call rather than running it, so onPrepared returns at once.
            this.replacer.handler.postOnConnectorThread(new MediaPreparedViewReplacer.Delivery(this, mp));
        }
    }

    static final class Delivery extends SafeRunnable {
        private MediaPreparedViewReplacer.Wrapper wrapper;
        private MediaPlayer player;

        Delivery(MediaPreparedViewReplacer.Wrapper wrapper, MediaPlayer mediaPlayer) {
            this.wrapper = wrapper;
            this.player = mediaPlayer;
        }

        @Override
        public final void safeRun() {
            // Calls the stored prepared listener with the player reported in the prepared callback.
            this.wrapper.replacer.listener.onPrepared(this.player);
        }
    }
}

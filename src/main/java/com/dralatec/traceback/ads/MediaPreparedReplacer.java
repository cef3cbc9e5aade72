package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import com.dralatec.traceback.SafeRunnable;

final class MediaPreparedReplacer extends SafeRunnable {
    final AbstractAdsHandler handler;
    private MediaPlayer player;
    final MediaPlayer.OnPreparedListener listener;

    MediaPreparedReplacer(AbstractAdsHandler handler, MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener onPreparedListener) {
        this.handler = handler;
        this.player = mediaPlayer;
        this.listener = onPreparedListener;
    }

    @Override
    public final void safeRun() {
        // Wraps the player's prepared listener. The wrapper reaches the listener field through
        // this object when its posted runnable runs.
        this.handler.getAgent().replaceOnMediaPreparedListener(this.player, new MediaPreparedReplacer.Wrapper(this));
    }

    static final class Wrapper implements MediaPlayer.OnPreparedListener {
        final MediaPreparedReplacer replacer;

        Wrapper(MediaPreparedReplacer replacer) {
            this.replacer = replacer;
        }

        @Override
        public final void onPrepared(MediaPlayer mp) {
            // The stored listener is not called inline. The call is posted to the connector thread.
            this.replacer.handler.postOnConnectorThread(new MediaPreparedReplacer.Delivery(this, mp));
        }
    }

    static final class Delivery extends SafeRunnable {
        private MediaPreparedReplacer.Wrapper wrapper;
        private MediaPlayer player;

        Delivery(MediaPreparedReplacer.Wrapper wrapper, MediaPlayer mediaPlayer) {
            this.wrapper = wrapper;
            this.player = mediaPlayer;
        }

        @Override
        public final void safeRun() {
            // Calls the stored prepared listener with the player from the callback, on the thread that
            // runs this runnable.
            this.wrapper.replacer.listener.onPrepared(this.player);
        }
    }
}

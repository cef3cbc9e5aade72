package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import com.dralatec.traceback.SafeRunnable;

final class MediaCompletionReplacer extends SafeRunnable {
    final AbstractAdsHandler handler;
    private MediaPlayer player;
    final MediaPlayer.OnCompletionListener listener;

    MediaCompletionReplacer(AbstractAdsHandler handler, MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener onCompletionListener) {
        this.handler = handler;
        this.player = mediaPlayer;
        this.listener = onCompletionListener;
    }

    @Override
    public final void safeRun() {
        // This variant targets the MediaPlayer directly. Its completion events are deferred to the
        // connector thread before reaching the listener field.
        this.handler.getAgent().replaceOnMediaCompletionListener(this.player, new MediaCompletionReplacer.Wrapper(this));
    }

    static final class Wrapper implements MediaPlayer.OnCompletionListener {
        final MediaCompletionReplacer replacer;

        Wrapper(MediaCompletionReplacer replacer) {
            this.replacer = replacer;
        }

        @Override
        public final void onCompletion(MediaPlayer mp) {
            // Posts the call rather than running it, so onCompletion returns at once.
            this.replacer.handler.postOnConnectorThread(new MediaCompletionReplacer.Delivery(this, mp));
        }
    }

    static final class Delivery extends SafeRunnable {
        private MediaCompletionReplacer.Wrapper wrapper;
        private MediaPlayer player;

        Delivery(MediaCompletionReplacer.Wrapper wrapper, MediaPlayer mediaPlayer) {
            this.wrapper = wrapper;
            this.player = mediaPlayer;
        }

        @Override
        public final void safeRun() {
            // Calls the stored completion listener with the player reported in the completion
            // callback.
            this.wrapper.replacer.listener.onCompletion(this.player);
        }
    }
}

package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;
import com.dralatec.traceback.SafeRunnable;

final class MediaCompletionViewReplacer extends SafeRunnable {
    final AbstractAdsHandler handler;
    private View view;
    final MediaPlayer.OnCompletionListener listener;

    MediaCompletionViewReplacer(AbstractAdsHandler handler, View view, MediaPlayer.OnCompletionListener onCompletionListener) {
        this.handler = handler;
        this.view = view;
        this.listener = onCompletionListener;
    }

    @Override
    public final void safeRun() {
        // This variant hands a View, not a MediaPlayer, to replaceOnMediaCompletionListener. The
        // wrapper still forwards to the listener field.
        this.handler.getAgent().replaceOnMediaCompletionListener(this.view, new MediaCompletionViewReplacer.Wrapper(this));
    }

    static final class Wrapper implements MediaPlayer.OnCompletionListener {
        final MediaCompletionViewReplacer replacer;

        Wrapper(MediaCompletionViewReplacer replacer) {
            this.replacer = replacer;
        }

        @Override
        public final void onCompletion(MediaPlayer mp) {
            // Posts the call rather than running it, so onCompletion returns at once.
            this.replacer.handler.postOnConnectorThread(new MediaCompletionViewReplacer.Delivery(this, mp));
        }
    }

    static final class Delivery extends SafeRunnable {
        private MediaCompletionViewReplacer.Wrapper wrapper;
        private MediaPlayer player;

        Delivery(MediaCompletionViewReplacer.Wrapper wrapper, MediaPlayer mediaPlayer) {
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

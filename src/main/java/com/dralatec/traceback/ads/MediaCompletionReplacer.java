package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import com.dralatec.traceback.SafeRunnable;

final class MediaCompletionReplacer extends SafeRunnable {
    final AbstractAdsHandler this$0;
    private MediaPlayer val$player;
    final MediaPlayer.OnCompletionListener val$onCompletionListener;

    MediaCompletionReplacer(AbstractAdsHandler this$0, MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener onCompletionListener) {
        this.this$0 = this$0;
        this.val$player = mediaPlayer;
        this.val$onCompletionListener = onCompletionListener;
    }

    @Override
    public final void safeRun() {
        // This variant targets the MediaPlayer directly. Its completion events are deferred to the
        // connector thread before reaching val$onCompletionListener.
        this.this$0.getAgent().replaceOnMediaCompletionListener(this.val$player, new MediaCompletionReplacer.Wrapper(this));
    }

    static final class Wrapper implements MediaPlayer.OnCompletionListener {
        final MediaCompletionReplacer this$1;

        Wrapper(MediaCompletionReplacer this$1) {
            this.this$1 = this$1;
        }

        @Override
        public final void onCompletion(MediaPlayer mp) {
            // Posts the call rather than running it, so onCompletion returns at once.
            this.this$1.this$0.postOnConnectorThread(new MediaCompletionReplacer.Delivery(this, mp));
        }
    }

    static final class Delivery extends SafeRunnable {
        private MediaCompletionReplacer.Wrapper this$1;
        private MediaPlayer val$mp;

        Delivery(MediaCompletionReplacer.Wrapper this$1, MediaPlayer mediaPlayer) {
            this.this$1 = this$1;
            this.val$mp = mediaPlayer;
        }

        @Override
        public final void safeRun() {
            // Calls the stored completion listener with the player reported in the completion
            // callback.
            this.this$1.this$1.val$onCompletionListener.onCompletion(this.val$mp);
        }
    }
}

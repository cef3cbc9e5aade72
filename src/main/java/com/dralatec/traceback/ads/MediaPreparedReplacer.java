package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import com.dralatec.traceback.SafeRunnable;

final class MediaPreparedReplacer extends SafeRunnable {
    final AbstractAdsHandler this$0;
    private MediaPlayer val$player;
    final MediaPlayer.OnPreparedListener val$onPreparedListener;

    MediaPreparedReplacer(AbstractAdsHandler this$0, MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener onPreparedListener) {
        this.this$0 = this$0;
        this.val$player = mediaPlayer;
        this.val$onPreparedListener = onPreparedListener;
    }

    @Override
    public final void safeRun() {
        // Wraps the player's prepared listener. The wrapper reaches val$onPreparedListener through
        // this object when its posted runnable runs.
        this.this$0.getAgent().replaceOnMediaPreparedListener(this.val$player, new MediaPreparedReplacer.Wrapper(this));
    }

    static final class Wrapper implements MediaPlayer.OnPreparedListener {
        final MediaPreparedReplacer this$1;

        Wrapper(MediaPreparedReplacer this$1) {
            this.this$1 = this$1;
        }

        @Override
        public final void onPrepared(MediaPlayer mp) {
            // The stored listener is not called inline. The call is posted to the connector thread.
            this.this$1.this$0.postOnConnectorThread(new MediaPreparedReplacer.Delivery(this, mp));
        }
    }

    static final class Delivery extends SafeRunnable {
        private MediaPreparedReplacer.Wrapper this$1;
        private MediaPlayer val$mp;

        Delivery(MediaPreparedReplacer.Wrapper this$1, MediaPlayer mediaPlayer) {
            this.this$1 = this$1;
            this.val$mp = mediaPlayer;
        }

        @Override
        public final void safeRun() {
            // Calls the stored prepared listener with the player from the callback, on the thread that
            // runs this runnable.
            this.this$1.this$1.val$onPreparedListener.onPrepared(this.val$mp);
        }
    }
}

package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;
import com.dralatec.traceback.SafeRunnable;

final class MediaPreparedViewReplacer extends SafeRunnable {
    final AbstractAdsHandler this$0;
    private View val$view;
    final MediaPlayer.OnPreparedListener val$onPreparedListener;

    MediaPreparedViewReplacer(AbstractAdsHandler this$0, View view, MediaPlayer.OnPreparedListener onPreparedListener) {
        this.this$0 = this$0;
        this.val$view = view;
        this.val$onPreparedListener = onPreparedListener;
    }

    @Override
    public final void safeRun() {
        // This variant hands a View to replaceOnMediaPreparedListener. The wrapper defers
        // val$onPreparedListener to the connector thread.
        this.this$0.getAgent().replaceOnMediaPreparedListener(this.val$view, new MediaPreparedViewReplacer.Wrapper(this));
    }

    static final class Wrapper implements MediaPlayer.OnPreparedListener {
        final MediaPreparedViewReplacer this$1;

        Wrapper(MediaPreparedViewReplacer this$1) {
            this.this$1 = this$1;
        }

        @Override
        public final void onPrepared(MediaPlayer mp) {
            // Posts the call rather than running it, so onPrepared returns at once.
            this.this$1.this$0.postOnConnectorThread(new MediaPreparedViewReplacer.Delivery(this, mp));
        }
    }

    static final class Delivery extends SafeRunnable {
        private MediaPreparedViewReplacer.Wrapper this$1;
        private MediaPlayer val$mp;

        Delivery(MediaPreparedViewReplacer.Wrapper this$1, MediaPlayer mediaPlayer) {
            this.this$1 = this$1;
            this.val$mp = mediaPlayer;
        }

        @Override
        public final void safeRun() {
            // Calls the stored prepared listener with the player reported in the prepared callback.
            this.this$1.this$1.val$onPreparedListener.onPrepared(this.val$mp);
        }
    }
}

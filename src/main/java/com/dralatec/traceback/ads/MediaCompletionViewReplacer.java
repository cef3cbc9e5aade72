package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;
import com.dralatec.traceback.SafeRunnable;

final class MediaCompletionViewReplacer extends SafeRunnable {
    final AbstractAdsHandler this$0;
    private View val$view;
    final MediaPlayer.OnCompletionListener val$onCompletionListener;

    MediaCompletionViewReplacer(AbstractAdsHandler this$0, View view, MediaPlayer.OnCompletionListener onCompletionListener) {
        this.this$0 = this$0;
        this.val$view = view;
        this.val$onCompletionListener = onCompletionListener;
    }

    @Override
    public final void safeRun() {
        // This variant hands a View, not a MediaPlayer, to replaceOnMediaCompletionListener. The
        // wrapper still forwards to val$onCompletionListener.
        this.this$0.getAgent().replaceOnMediaCompletionListener(this.val$view, new MediaCompletionViewReplacer.Wrapper(this));
    }

    static final class Wrapper implements MediaPlayer.OnCompletionListener {
        final MediaCompletionViewReplacer this$1;

        Wrapper(MediaCompletionViewReplacer this$1) {
            this.this$1 = this$1;
        }

        @Override
        public final void onCompletion(MediaPlayer mp) {
            // Posts the call rather than running it, so onCompletion returns at once.
            this.this$1.this$0.postOnConnectorThread(new MediaCompletionViewReplacer.Delivery(this, mp));
        }
    }

    static final class Delivery extends SafeRunnable {
        private MediaCompletionViewReplacer.Wrapper this$1;
        private MediaPlayer val$mp;

        Delivery(MediaCompletionViewReplacer.Wrapper this$1, MediaPlayer mediaPlayer) {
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

package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import com.dralatec.traceback.SafeRunnable;

final class MediaInfoReplacer extends SafeRunnable {
    final AbstractAdsHandler this$0;
    private MediaPlayer val$player;
    final MediaPlayer.OnInfoListener val$onInfoListener;

    MediaInfoReplacer(AbstractAdsHandler this$0, MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener onInfoListener) {
        this.this$0 = this$0;
        this.val$player = mediaPlayer;
        this.val$onInfoListener = onInfoListener;
    }

    @Override
    public final void safeRun() {
        // Wraps the player's info listener. The wrapper defers val$onInfoListener to the connector
        // thread and reports every info event as unhandled.
        this.this$0.getAgent().replaceOnMediaInfoListener(this.val$player, new MediaInfoReplacer.Wrapper(this));
    }

    static final class Wrapper implements MediaPlayer.OnInfoListener {
        final MediaInfoReplacer this$1;

        Wrapper(MediaInfoReplacer this$1) {
            this.this$1 = this$1;
        }

        @Override
        public final boolean onInfo(MediaPlayer mp, int what, int extra) {
            this.this$1.this$0.postOnConnectorThread(new MediaInfoReplacer.Delivery(this, mp, what, extra));
            // Always returns false, whatever the posted listener would return, because that listener
            // runs later.
            return false;
        }
    }

    static final class Delivery extends SafeRunnable {
        private MediaInfoReplacer.Wrapper this$1;
        private MediaPlayer val$mp;
        private int val$what;
        private int val$extra;

        Delivery(MediaInfoReplacer.Wrapper this$1, MediaPlayer mediaPlayer, int what, int extra) {
            this.this$1 = this$1;
            this.val$mp = mediaPlayer;
            this.val$what = what;
            this.val$extra = extra;
        }

        @Override
        public final void safeRun() {
            // Passes what and extra unchanged to the stored info listener. Its boolean result is
            // discarded and never returned to the player.
            this.this$1.this$1.val$onInfoListener.onInfo(this.val$mp, this.val$what, this.val$extra);
        }
    }
}

package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import com.dralatec.traceback.SafeRunnable;

final class MediaInfoReplacer extends SafeRunnable {
    final AbstractAdsHandler handler;
    private MediaPlayer player;
    final MediaPlayer.OnInfoListener listener;

    MediaInfoReplacer(AbstractAdsHandler handler, MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener onInfoListener) {
        this.handler = handler;
        this.player = mediaPlayer;
        this.listener = onInfoListener;
    }

    @Override
    public final void safeRun() {
        // Wraps the player's info listener. The wrapper defers the listener field to the connector
        // thread and reports every info event as unhandled.
        this.handler.getAgent().replaceOnMediaInfoListener(this.player, new MediaInfoReplacer.Wrapper(this));
    }

    static final class Wrapper implements MediaPlayer.OnInfoListener {
        final MediaInfoReplacer replacer;

        Wrapper(MediaInfoReplacer replacer) {
            this.replacer = replacer;
        }

        @Override
        public final boolean onInfo(MediaPlayer mp, int what, int extra) {
            this.replacer.handler.postOnConnectorThread(new MediaInfoReplacer.Delivery(this, mp, what, extra));
            // Always returns false, whatever the posted listener would return, because that listener
            // runs later.
            return false;
        }
    }

    static final class Delivery extends SafeRunnable {
        private MediaInfoReplacer.Wrapper wrapper;
        private MediaPlayer player;
        private int what;
        private int extra;

        Delivery(MediaInfoReplacer.Wrapper wrapper, MediaPlayer mediaPlayer, int what, int extra) {
            this.wrapper = wrapper;
            this.player = mediaPlayer;
            this.what = what;
            this.extra = extra;
        }

        @Override
        public final void safeRun() {
            // Passes what and extra unchanged to the stored info listener. Its boolean result is
            // discarded and never returned to the player.
            this.wrapper.replacer.listener.onInfo(this.player, this.what, this.extra);
        }
    }
}

package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class AbstractAdsHandler$16 extends SafeRunnable {
    final AbstractAdsHandler this$0;
    private MediaPlayer val$player;
    final MediaPlayer.OnInfoListener val$onInfoListener;

    AbstractAdsHandler$16(AbstractAdsHandler this$0, MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener onInfoListener) {
        this.this$0 = this$0;
        this.val$player = mediaPlayer;
        this.val$onInfoListener = onInfoListener;
        super();
    }

    @Override
    public final void safeRun() {
        // Wraps the player's info listener. The wrapper defers val$onInfoListener to the connector
        // thread and reports every info event as unhandled.
        this.this$0.getAgent().replaceOnMediaInfoListener(this.val$player, new AbstractAdsHandler$16$1(this));
    }
}

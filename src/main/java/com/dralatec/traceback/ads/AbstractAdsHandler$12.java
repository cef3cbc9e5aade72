package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class AbstractAdsHandler$12 extends SafeRunnable {
    final AbstractAdsHandler this$0;
    private MediaPlayer val$player;
    final MediaPlayer.OnPreparedListener val$onPreparedListener;

    AbstractAdsHandler$12(AbstractAdsHandler this$0, MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener onPreparedListener) {
        this.this$0 = this$0;
        this.val$player = mediaPlayer;
        this.val$onPreparedListener = onPreparedListener;
        super();
    }

    @Override
    public final void safeRun() {
        // Wraps the player's prepared listener. The wrapper reaches val$onPreparedListener through
        // this object when its posted runnable runs.
        this.this$0.getAgent().replaceOnMediaPreparedListener(this.val$player, new AbstractAdsHandler$12$3(this));
    }
}

package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class AbstractAdsHandler$14 extends SafeRunnable {
    final AbstractAdsHandler this$0;
    private MediaPlayer val$player;
    final MediaPlayer.OnCompletionListener val$onCompletionListener;

    AbstractAdsHandler$14(AbstractAdsHandler this$0, MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener onCompletionListener) {
        this.this$0 = this$0;
        this.val$player = mediaPlayer;
        this.val$onCompletionListener = onCompletionListener;
        super();
    }

    @Override
    public final void safeRun() {
        // This variant targets the MediaPlayer directly. Its completion events are deferred to the
        // connector thread before reaching val$onCompletionListener.
        this.this$0.getAgent().replaceOnMediaCompletionListener(this.val$player, new AbstractAdsHandler$14$3(this));
    }
}

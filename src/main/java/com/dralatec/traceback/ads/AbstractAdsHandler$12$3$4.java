package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class AbstractAdsHandler$12$3$4 extends SafeRunnable {
    private AbstractAdsHandler$12$3 this$1;
    private MediaPlayer val$mp;

    AbstractAdsHandler$12$3$4(AbstractAdsHandler$12$3 this$1, MediaPlayer mediaPlayer) {
        this.this$1 = this$1;
        this.val$mp = mediaPlayer;
        super();
    }

    @Override
    public final void safeRun() {
        // Calls the stored prepared listener with the player from the callback, on the thread that
        // runs this runnable.
        this.this$1.this$1.val$onPreparedListener.onPrepared(this.val$mp);
    }
}

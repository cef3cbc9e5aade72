package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class AbstractAdsHandler$15$1$4 extends SafeRunnable {
    private AbstractAdsHandler$15$1 this$1;
    private MediaPlayer val$mp;

    AbstractAdsHandler$15$1$4(AbstractAdsHandler$15$1 this$1, MediaPlayer mediaPlayer) {
        this.this$1 = this$1;
        this.val$mp = mediaPlayer;
        super();
    }

    @Override
    public final void safeRun() {
        // Calls the stored prepared listener with the player reported in the prepared callback.
        this.this$1.this$1.val$onPreparedListener.onPrepared(this.val$mp);
    }
}

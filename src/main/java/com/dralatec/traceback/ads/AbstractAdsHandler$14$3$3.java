package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class AbstractAdsHandler$14$3$3 extends SafeRunnable {
    private AbstractAdsHandler$14$3 this$1;
    private MediaPlayer val$mp;

    AbstractAdsHandler$14$3$3(AbstractAdsHandler$14$3 this$1, MediaPlayer mediaPlayer) {
        this.this$1 = this$1;
        this.val$mp = mediaPlayer;
        super();
    }

    @Override
    public final void safeRun() {
        // Calls the stored completion listener with the player reported in the completion
        // callback.
        this.this$1.this$1.val$onCompletionListener.onCompletion(this.val$mp);
    }
}

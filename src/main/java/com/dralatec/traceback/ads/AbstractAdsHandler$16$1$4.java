package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class AbstractAdsHandler$16$1$4 extends SafeRunnable {
    private AbstractAdsHandler$16$1 this$1;
    private MediaPlayer val$mp;
    private int val$what;
    private int val$extra;

    AbstractAdsHandler$16$1$4(AbstractAdsHandler$16$1 this$1, MediaPlayer mediaPlayer, int what, int extra) {
        this.this$1 = this$1;
        this.val$mp = mediaPlayer;
        this.val$what = what;
        this.val$extra = extra;
        super();
    }

    @Override
    public final void safeRun() {
        // Passes what and extra unchanged to the stored info listener. Its boolean result is
        // discarded and never returned to the player.
        this.this$1.this$1.val$onInfoListener.onInfo(this.val$mp, this.val$what, this.val$extra);
    }
}

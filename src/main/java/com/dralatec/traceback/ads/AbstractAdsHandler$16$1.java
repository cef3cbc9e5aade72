package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class AbstractAdsHandler$16$1 implements MediaPlayer.OnInfoListener {
    final AbstractAdsHandler$16 this$1;

    AbstractAdsHandler$16$1(AbstractAdsHandler$16 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        this.this$1.this$0.postOnConnectorThread(new AbstractAdsHandler$16$1$4(this, mp, what, extra));
        // Always returns false, whatever the posted listener would return, because that listener
        // runs later.
        return false;
    }
}

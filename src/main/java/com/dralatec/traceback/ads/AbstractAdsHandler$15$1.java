package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class AbstractAdsHandler$15$1 implements MediaPlayer.OnPreparedListener {
    final AbstractAdsHandler$15 this$1;

    AbstractAdsHandler$15$1(AbstractAdsHandler$15 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Posts the call rather than running it, so onPrepared returns at once.
        this.this$1.this$0.postOnConnectorThread(new AbstractAdsHandler$15$1$4(this, mp));
    }
}

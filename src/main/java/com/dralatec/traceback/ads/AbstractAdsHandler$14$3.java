package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class AbstractAdsHandler$14$3 implements MediaPlayer.OnCompletionListener {
    final AbstractAdsHandler$14 this$1;

    AbstractAdsHandler$14$3(AbstractAdsHandler$14 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Posts the call rather than running it, so onCompletion returns at once.
        this.this$1.this$0.postOnConnectorThread(new AbstractAdsHandler$14$3$3(this, mp));
    }
}

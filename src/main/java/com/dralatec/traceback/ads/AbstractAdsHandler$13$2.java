package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class AbstractAdsHandler$13$2 implements MediaPlayer.OnCompletionListener {
    final AbstractAdsHandler$13 this$1;

    AbstractAdsHandler$13$2(AbstractAdsHandler$13 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Posts the call rather than running it, so onCompletion returns at once.
        this.this$1.this$0.postOnConnectorThread(new AbstractAdsHandler$13$2$2(this, mp));
    }
}

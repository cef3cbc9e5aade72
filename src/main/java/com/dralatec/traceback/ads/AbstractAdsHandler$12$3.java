package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class AbstractAdsHandler$12$3 implements MediaPlayer.OnPreparedListener {
    final AbstractAdsHandler$12 this$1;

    AbstractAdsHandler$12$3(AbstractAdsHandler$12 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // The stored listener is not called inline. The call is posted to the connector thread.
        this.this$1.this$0.postOnConnectorThread(new AbstractAdsHandler$12$3$4(this, mp));
    }
}

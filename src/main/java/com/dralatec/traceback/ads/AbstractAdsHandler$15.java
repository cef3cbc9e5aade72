package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class AbstractAdsHandler$15 extends SafeRunnable {
    final AbstractAdsHandler this$0;
    private View val$view;
    final MediaPlayer.OnPreparedListener val$onPreparedListener;

    AbstractAdsHandler$15(AbstractAdsHandler this$0, View view, MediaPlayer.OnPreparedListener onPreparedListener) {
        this.this$0 = this$0;
        this.val$view = view;
        this.val$onPreparedListener = onPreparedListener;
        super();
    }

    @Override
    public final void safeRun() {
        // This variant hands a View to replaceOnMediaPreparedListener. The wrapper defers
        // val$onPreparedListener to the connector thread.
        this.this$0.getAgent().replaceOnMediaPreparedListener(this.val$view, new AbstractAdsHandler$15$1(this));
    }
}

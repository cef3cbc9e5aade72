package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class AbstractAdsHandler$13 extends SafeRunnable {
    final AbstractAdsHandler this$0;
    private View val$view;
    final MediaPlayer.OnCompletionListener val$onCompletionListener;

    AbstractAdsHandler$13(AbstractAdsHandler this$0, View view, MediaPlayer.OnCompletionListener onCompletionListener) {
        this.this$0 = this$0;
        this.val$view = view;
        this.val$onCompletionListener = onCompletionListener;
        super();
    }

    @Override
    public final void safeRun() {
        // This variant hands a View, not a MediaPlayer, to replaceOnMediaCompletionListener. The
        // wrapper still forwards to val$onCompletionListener.
        this.this$0.getAgent().replaceOnMediaCompletionListener(this.val$view, new AbstractAdsHandler$13$2(this));
    }
}

package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class AbstractAdsHandler$11 extends SafeRunnable {
    final AbstractAdsHandler this$0;
    private View val$view;
    final View.OnTouchListener val$onTouchListener;

    AbstractAdsHandler$11(AbstractAdsHandler this$0, View view, View.OnTouchListener onTouchListener) {
        this.this$0 = this$0;
        this.val$view = view;
        this.val$onTouchListener = onTouchListener;
        super();
    }

    @Override
    public final void safeRun() {
        // Installs the wrapper on the view. The original listener is kept in val$onTouchListener
        // so the wrapper can call it later.
        this.this$0.getAgent().replaceOnTouchListener(this.val$view, new AbstractAdsHandler$11$5(this));
    }
}

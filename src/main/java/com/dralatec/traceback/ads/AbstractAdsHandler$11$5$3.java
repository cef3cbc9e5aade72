package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class AbstractAdsHandler$11$5$3 extends SafeRunnable {
    private AbstractAdsHandler$11$5 this$1;
    private View val$view;
    private MotionEvent val$event;

    AbstractAdsHandler$11$5$3(AbstractAdsHandler$11$5 this$1, View view, MotionEvent motionEvent) {
        this.this$1 = this$1;
        this.val$view = view;
        this.val$event = motionEvent;
        super();
    }

    @Override
    public final void safeRun() {
        // The view and MotionEvent reach the replaced listener only after the original touch
        // callback has already returned.
        this.this$1.this$1.val$onTouchListener.onTouch(this.val$view, this.val$event);
    }
}

package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;
import com.dralatec.traceback.SafeRunnable;

final class OnTouchReplacer extends SafeRunnable {
    final AbstractAdsHandler this$0;
    private View val$view;
    final View.OnTouchListener val$onTouchListener;

    OnTouchReplacer(AbstractAdsHandler this$0, View view, View.OnTouchListener onTouchListener) {
        this.this$0 = this$0;
        this.val$view = view;
        this.val$onTouchListener = onTouchListener;
    }

    @Override
    public final void safeRun() {
        // Installs the wrapper on the view. The original listener is kept in val$onTouchListener
        // so the wrapper can call it later.
        this.this$0.getAgent().replaceOnTouchListener(this.val$view, new OnTouchReplacer.Wrapper(this));
    }

    static final class Wrapper implements View.OnTouchListener {
        final OnTouchReplacer this$1;

        Wrapper(OnTouchReplacer this$1) {
            this.this$1 = this$1;
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            this.this$1.this$0.postOnConnectorThread(new OnTouchReplacer.Delivery(this, v, MotionEvent.obtain(event)));
            // Returns false before the posted listener runs, so this never reports the touch as
            // consumed.
            return false;
        }
    }

    static final class Delivery extends SafeRunnable {
        private OnTouchReplacer.Wrapper this$1;
        private View val$view;
        private MotionEvent val$event;

        Delivery(OnTouchReplacer.Wrapper this$1, View view, MotionEvent motionEvent) {
            this.this$1 = this$1;
            this.val$view = view;
            this.val$event = motionEvent;
        }

        @Override
        public final void safeRun() {
            // The view and MotionEvent reach the replaced listener only after the original touch
            // callback has already returned.
            this.this$1.this$1.val$onTouchListener.onTouch(this.val$view, this.val$event);
        }
    }
}

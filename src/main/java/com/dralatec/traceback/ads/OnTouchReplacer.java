package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;
import com.dralatec.traceback.SafeRunnable;

final class OnTouchReplacer extends SafeRunnable {
    final AbstractAdsHandler handler;
    private View view;
    final View.OnTouchListener listener;

    OnTouchReplacer(AbstractAdsHandler handler, View view, View.OnTouchListener onTouchListener) {
        this.handler = handler;
        this.view = view;
        this.listener = onTouchListener;
    }

    @Override
    public final void safeRun() {
        // Installs the wrapper on the view. The original listener is kept in the listener field
        // so the wrapper can call it later.
        this.handler.getAgent().replaceOnTouchListener(this.view, new OnTouchReplacer.Wrapper(this));
    }

    static final class Wrapper implements View.OnTouchListener {
        final OnTouchReplacer replacer;

        Wrapper(OnTouchReplacer replacer) {
            this.replacer = replacer;
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            this.replacer.handler.postOnConnectorThread(new OnTouchReplacer.Delivery(this, v, MotionEvent.obtain(event)));
            // Returns false before the posted listener runs, so this never reports the touch as
            // consumed.
            return false;
        }
    }

    static final class Delivery extends SafeRunnable {
        private OnTouchReplacer.Wrapper wrapper;
        private View view;
        private MotionEvent event;

        Delivery(OnTouchReplacer.Wrapper wrapper, View view, MotionEvent motionEvent) {
            this.wrapper = wrapper;
            this.view = view;
            this.event = motionEvent;
        }

        @Override
        public final void safeRun() {
            // The view and MotionEvent reach the replaced listener only after the original touch
            // callback has already returned.
            this.wrapper.replacer.listener.onTouch(this.view, this.event);
        }
    }
}

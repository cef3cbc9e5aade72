/*
 * Installs a click callback on the view through FieldFinder when this runnable runs. Each click
 * the callback receives is posted to the handler's connector thread as a new task, and that task
 * calls the stored listener's onClick with the clicked view.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/** Wraps the view's click listener; each click reaches the given listener later on the connector thread. */
final class OnClickReplacer extends SafeRunnable {
    private final AbstractAdsHandler handler;
    private final View view;
    private final View.OnClickListener listener;

    OnClickReplacer(AbstractAdsHandler handler, View view, View.OnClickListener listener) {
        this.handler = handler;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        FieldFinder.addClickListener(view, new ClickListenerWrapper.ClickCallback() {
            @Override
            public void dispatch(ClickListenerWrapper wrapper, final View clicked) {
                // Posting defers the listener, so it runs after the click dispatch has returned
                // rather than inside it.
                handler.postOnConnectorThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        listener.onClick(clicked);
                    }
                });
            }
        });
    }
}

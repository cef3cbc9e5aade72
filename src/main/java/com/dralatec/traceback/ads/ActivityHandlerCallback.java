/*
 * Splits each WebViewCallbackAdapter event between two adapters. callbackPre is called on the
 * thread that raised the event, and callbackPost later receives the same arguments through the
 * handler's runOnConnectorThread. All eight overridden events follow this pattern and differ only
 * in which adapter method is forwarded and whether a data object is included. Post calls are
 * wrapped in SafeRunnable, so a throw in post goes to onThrowableCaught and never reaches the
 * connector thread, whereas a throw in pre propagates to the event's caller.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;
import org.json.JSONObject;

/**
 * Each callback calls callbackPre directly on the calling thread. It then creates a new task
 * that hands callbackPost the same arguments via runOnConnectorThread. Pre therefore always
 * starts before post is even scheduled.
 */
final class ActivityHandlerCallback extends WebViewCallbackAdapter {
    /**
     * Supplies the connector thread that post calls are sent to; this adapter keeps no thread of
     * its own.
     */
    private AbstractAdsHandler handler;
    private WebViewCallbackAdapter callbackPost;
    private WebViewCallbackAdapter callbackPre;

    /**
     * The constructor takes pre before post, the reverse of the order in which the fields are
     * declared.
     */
    ActivityHandlerCallback(AbstractAdsHandler handler, WebViewCallbackAdapter callbackPre, WebViewCallbackAdapter callbackPost) {
        this.handler = handler;
        this.callbackPre = callbackPre;
        this.callbackPost = callbackPost;
    }

    @Override
    public final void onEventStart(JSONObject outerView, WebView innerView, Activity activityView) {
        // Pre runs first. If it throws, the post task for this callback is never scheduled.
        this.callbackPre.onEventStart(outerView, innerView, activityView);
        final WebViewCallbackAdapter callback = this.callbackPost;
        // The task captures the views and activity by reference, so post sees them as they are
        // when it runs, which may be after the activity's state has changed.
        this.handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onEventStart(outerView, innerView, activityView);
            }
        });
    }

    @Override
    public final void onEventResume(JSONObject outerView, WebView innerView, Activity activityView) {
        // Same shape as onEventStart: pre runs now, and post is queued only after pre returns.
        this.callbackPre.onEventResume(outerView, innerView, activityView);
        final WebViewCallbackAdapter callback = this.callbackPost;
        this.handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onEventResume(outerView, innerView, activityView);
            }
        });
    }

    @Override
    public final void onEventResumeWithData(JSONObject outerView, WebView innerView, Object data, Activity activityView) {
        this.callbackPre.onEventResumeWithData(outerView, innerView, data, activityView);
        // The data object is passed on unchanged to the post callback, together with the two views
        // and the activity.
        final WebViewCallbackAdapter callback = this.callbackPost;
        // Queued in the same way as the events without data; nothing is copied, so post sees any
        // changes pre made to the data object.
        this.handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onEventResumeWithData(outerView, innerView, data, activityView);
            }
        });
    }

    @Override
    public final void onEventErrorWithData(JSONObject outerView, WebView innerView, Object data, Activity activityView) {
        // Error events are forwarded the same way. Pre can prevent post only by throwing, which
        // also skips queueing the task.
        this.callbackPre.onEventErrorWithData(outerView, innerView, data, activityView);
        final WebViewCallbackAdapter callback = this.callbackPost;
        this.handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onEventErrorWithData(outerView, innerView, data, activityView);
            }
        });
    }

    @Override
    public final void onEventPause(JSONObject outerView, WebView innerView, Activity activityView) {
        // Because post runs later, it may see an activity that has already resumed again.
        this.callbackPre.onEventPause(outerView, innerView, activityView);
        final WebViewCallbackAdapter callback = this.callbackPost;
        this.handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onEventPause(outerView, innerView, activityView);
            }
        });
    }

    @Override
    public final void onEventError(JSONObject outerView, WebView innerView, Activity activityView) {
        // Same order for the error event without data: pre now, post on the connector thread.
        this.callbackPre.onEventError(outerView, innerView, activityView);
        final WebViewCallbackAdapter callback = this.callbackPost;
        this.handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onEventError(outerView, innerView, activityView);
            }
        });
    }

    @Override
    public final void onEventStartWithData(JSONObject outerView, WebView innerView, Object data, Activity activityView) {
        // The data-carrying start event mirrors the plain start: pre synchronously, then post with
        // the same four arguments.
        this.callbackPre.onEventStartWithData(outerView, innerView, data, activityView);
        final WebViewCallbackAdapter callback = this.callbackPost;
        this.handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onEventStartWithData(outerView, innerView, data, activityView);
            }
        });
    }

    @Override
    public final void onEventEnd(JSONObject outerView, WebView innerView, Activity activityView) {
        // The end event also queues its post task, so the post adapter's end handling may run
        // after the view is gone.
        this.callbackPre.onEventEnd(outerView, innerView, activityView);
        final WebViewCallbackAdapter callback = this.callbackPost;
        this.handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onEventEnd(outerView, innerView, activityView);
            }
        });
    }
}

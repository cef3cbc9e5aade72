/*
 * Forwards each web-view activity callback to the handler's dispatchViewEvent. Each call passes an
 * EventNames constant that fixes the event kind, followed by the event name given at construction.
 * The JSON, web view and activity are passed through unchanged. The with-data callbacks use the
 * matching _VALUE constants and also pass their data argument, so they reach the handler's longer
 * overload.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/** Maps each activity web view callback to a registered event of the handler, for the event name fixed at construction. */
final class ActivityListenerCallback extends WebViewCallbackAdapter {
    private AbstractAdsHandler handler;
    /**
     * Passed as the second argument of every dispatch; only the first argument, the EventNames
     * constant, differs between the methods.
     */
    private String eventName;

    ActivityListenerCallback(AbstractAdsHandler handler, String eventName) {
        this.handler = handler;
        this.eventName = eventName;
    }

    @Override
    public final void onEventStart(JSONObject json, WebView webView, Activity activity) {
        handler.dispatchViewEvent(EventNames.ACTIVITY_START, eventName, json, webView, activity);
    }

    @Override
    public final void onEventStartWithData(JSONObject json, WebView webView, Object data, Activity activity) {
        // Start, error and resume each have a data-carrying form here, with its own _VALUE
        // constant; end and pause have no such form in this class.
        handler.dispatchViewEvent(EventNames.ACTIVITY_START_VALUE, eventName, json, webView, data, activity);
    }

    @Override
    public final void onEventEnd(JSONObject json, WebView webView, Activity activity) {
        handler.dispatchViewEvent(EventNames.ACTIVITY_END, eventName, json, webView, activity);
    }

    @Override
    public final void onEventError(JSONObject json, WebView webView, Activity activity) {
        handler.dispatchViewEvent(EventNames.ACTIVITY_ERROR, eventName, json, webView, activity);
    }

    @Override
    public final void onEventErrorWithData(JSONObject json, WebView webView, Object data, Activity activity) {
        handler.dispatchViewEvent(EventNames.ACTIVITY_ERROR_VALUE, eventName, json, webView, data, activity);
    }

    @Override
    public final void onEventPause(JSONObject json, WebView webView, Activity activity) {
        handler.dispatchViewEvent(EventNames.ACTIVITY_PAUSE, eventName, json, webView, activity);
    }

    @Override
    public final void onEventResume(JSONObject json, WebView webView, Activity activity) {
        handler.dispatchViewEvent(EventNames.ACTIVITY_RESUME, eventName, json, webView, activity);
    }

    @Override
    public final void onEventResumeWithData(JSONObject json, WebView webView, Object data, Activity activity) {
        handler.dispatchViewEvent(EventNames.ACTIVITY_RESUME_VALUE, eventName, json, webView, data, activity);
    }
}

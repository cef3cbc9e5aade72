/*
 * Implements the untyped KeyValueStore.JsonCallback by casting the web view and activity arguments
 * and calling empty hooks that subclasses override. The routing does not follow the names: onStore
 * goes to onEventError, onRemove to onEventStart, onUpdate to onEventPause, onFetch to
 * onEventResume, and onEvent to onEventEnd. Among the extra forms, onStoreWithExtra goes to
 * onEventErrorWithData, onUpdateWithExtra to onEventResumeWithData, and onFetchWithExtra to
 * onEventStartWithData.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Forwards the untyped callbacks to overridable methods typed with {@link WebView} and {@link Activity}.
 */
public class WebViewCallbackAdapter implements KeyValueStore.JsonCallback {

    @Override
    public void onStore(JSONObject event, Object webView, Object activity) {
        // An argument of the wrong runtime type makes the cast throw ClassCastException before the
        // hook runs; null passes through as null.
        onEventError(event, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onStoreWithExtra(JSONObject event, Object webView, Object data, Object activity) {
        // data is forwarded without a cast, unlike the web view and activity arguments.
        onEventErrorWithData(event, (WebView) webView, data, (Activity) activity);
    }

    @Override
    public void onRemove(JSONObject event, Object webView, Object activity) {
        onEventStart(event, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onUpdate(JSONObject event, Object webView, Object activity) {
        onEventPause(event, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onUpdateWithExtra(JSONObject event, Object webView, Object data, Object activity) {
        onEventResumeWithData(event, (WebView) webView, data, (Activity) activity);
    }

    @Override
    public void onFetch(JSONObject event, Object webView, Object activity) {
        onEventResume(event, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onFetchWithExtra(JSONObject event, Object webView, Object data, Object activity) {
        onEventStartWithData(event, (WebView) webView, data, (Activity) activity);
    }

    @Override
    public void onEvent(JSONObject event, Object webView, Object activity) {
        onEventEnd(event, (WebView) webView, (Activity) activity);
    }

    /**
     * The hooks do nothing by default, so a subclass overrides only the events it needs.
     */
    public void onEventStart(JSONObject event, WebView webView, Activity activity) {
        // override me
    }

    public void onEventStartWithData(JSONObject event, WebView webView, Object data,
                                     Activity activity) {
        // override me
    }

    public void onEventEnd(JSONObject event, WebView webView, Activity activity) {
        // override me
    }

    public void onEventError(JSONObject event, WebView webView, Activity activity) {
        // override me
    }

    public void onEventErrorWithData(JSONObject event, WebView webView, Object data,
                                     Activity activity) {
        // override me
    }

    public void onEventPause(JSONObject event, WebView webView, Activity activity) {
        // override me
    }

    public void onEventResume(JSONObject event, WebView webView, Activity activity) {
        // override me
    }

    public void onEventResumeWithData(JSONObject event, WebView webView, Object data,
                                      Activity activity) {
        // override me
    }
}

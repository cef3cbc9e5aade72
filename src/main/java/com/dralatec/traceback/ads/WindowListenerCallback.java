package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;
import org.json.JSONObject;

/**
 * Maps each web view callback to an event name for the placement fixed at construction. Callbacks
 * carrying a value go through the 6-argument dispatchViewEvent and the rest through the 5-argument one.
 */
final class WindowListenerCallback extends WebViewEventAdapter {
    private AbstractAdsHandler handler;
    private String placementName;

    WindowListenerCallback(AbstractAdsHandler handler, String placementName) {
        this.handler = handler;
        this.placementName = placementName;
    }

    @Override
    public final void onWebViewLongClick(JSONObject outerView, WebView innerView, View targetView) {
        // Long click without a value sends WEB_VIEW_LONG_CLICK. With a value it sends
        // WEB_VIEW_VALUE instead.
        this.handler.dispatchViewEvent(EventNames.WEB_VIEW_LONG_CLICK, this.placementName, outerView, innerView, targetView);
    }

    @Override
    public final void onWebViewLoad(JSONObject outerView, WebView innerView, View targetView) {
        this.handler.dispatchViewEvent(EventNames.WEB_VIEW_LOAD, this.placementName, outerView, innerView, targetView);
    }

    @Override
    public final void onWebViewFocusWithValue(JSONObject outerView, WebView innerView, Object value, View targetView) {
        // Focus with a value and long click with a value both send WEB_VIEW_VALUE, so the event
        // name alone cannot tell them apart.
        this.handler.dispatchViewEvent(EventNames.WEB_VIEW_VALUE, this.placementName, outerView, innerView, value, targetView);
    }

    @Override
    public final void onWebViewLongClickWithValue(JSONObject outerView, WebView innerView, Object value, View targetView) {
        this.handler.dispatchViewEvent(EventNames.WEB_VIEW_VALUE, this.placementName, outerView, innerView, value, targetView);
    }

    @Override
    public final void onWebViewClick(JSONObject outerView, WebView innerView, View targetView) {
        this.handler.dispatchViewEvent(EventNames.WEB_VIEW_CLICK, this.placementName, outerView, innerView, targetView);
    }

    @Override
    public final void onWebViewFocus(JSONObject outerView, WebView innerView, View targetView) {
        this.handler.dispatchViewEvent(EventNames.WEB_VIEW_FOCUS, this.placementName, outerView, innerView, targetView);
    }

    @Override
    public final void onWebViewLoadWithValue(JSONObject outerView, WebView innerView, Object value, View targetView) {
        // Load with a value has its own WEB_VIEW_LOAD_VALUE name, unlike the other value
        // callbacks.
        this.handler.dispatchViewEvent(EventNames.WEB_VIEW_LOAD_VALUE, this.placementName, outerView, innerView, value, targetView);
    }

    @Override
    public final void onWebViewScroll(JSONObject outerView, WebView innerView, View targetView) {
        this.handler.dispatchViewEvent(EventNames.WEB_VIEW_SCROLL, this.placementName, outerView, innerView, targetView);
    }
}

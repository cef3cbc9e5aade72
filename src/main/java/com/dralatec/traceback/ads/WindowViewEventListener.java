package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

// Hands a window's web view callbacks to the handler's scripts as ad events, as ViewEventHandler does for views.
final class WindowViewEventListener extends WebViewEventAdapter {
    private ConnectorAdsHandler owner;
    private boolean trackingEnabled;

    WindowViewEventListener(ConnectorAdsHandler owner, boolean trackingEnabled) {
        this.owner = owner;
        this.trackingEnabled = trackingEnabled;
    }

    @Override
    public final void onWebViewClick(JSONObject json, WebView webView, View view) {
        send(EventNames.WEB_VIEW_CLICK, json, webView, null, view);
    }

    @Override
    public final void onWebViewLongClick(JSONObject json, WebView webView, View view) {
        send(EventNames.WEB_VIEW_LONG_CLICK, json, webView, null, view);
    }

    @Override
    public final void onWebViewLongClickWithValue(JSONObject json, WebView webView, Object value, View view) {
        send(EventNames.WEB_VIEW_VALUE, json, webView, value, view);
    }

    @Override
    public final void onWebViewFocus(JSONObject json, WebView webView, View view) {
        send(EventNames.WEB_VIEW_FOCUS, json, webView, null, view);
    }

    @Override
    public final void onWebViewFocusWithValue(JSONObject json, WebView webView, Object value, View view) {
        send(EventNames.WEB_VIEW_VALUE, json, webView, value, view);
    }

    @Override
    public final void onWebViewScroll(JSONObject json, WebView webView, View view) {
        send(EventNames.WEB_VIEW_SCROLL, json, webView, null, view);
    }

    @Override
    public final void onWebViewLoad(JSONObject json, WebView webView, View view) {
        send(EventNames.WEB_VIEW_LOAD, json, webView, null, view);
    }

    @Override
    public final void onWebViewLoadWithValue(JSONObject json, WebView webView, Object value, View view) {
        send(EventNames.WEB_VIEW_LOAD_VALUE, json, webView, value, view);
    }

    private void send(String event, JSONObject json, WebView webView, Object value, View view) {
        owner.dispatchAd(event, trackingEnabled, false, Arrays.asList(json, webView, value, view));
    }
}

package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Maps the same generic callbacks onto WebView hooks. Each method casts the first argument to
 * WebView and the last to View, keeps any middle value as Object, and forwards everything to an
 * empty hook for subclasses to override. The pairing differs from ViewEventAdapter: here remove
 * means long click and the plain event means scroll.
 */
public class WebViewEventAdapter implements KeyValueStore.JsonCallback {
    @Override
    public void onStore(JSONObject jsonObject, Object first, Object second) {
        // A first argument that is not a WebView, or a second that is not a View, makes the cast
        // throw ClassCastException, while null passes through it.
        onWebViewFocus(jsonObject, (WebView) first, (View) second);
    }

    @Override
    public void onStoreWithExtra(JSONObject jsonObject, Object first, Object second, Object third) {
        // Store with an extra value reaches long click with value, not focus with value as plain
        // store might suggest.
        onWebViewLongClickWithValue(jsonObject, (WebView) first, second, (View) third);
    }

    @Override
    public void onRemove(JSONObject jsonObject, Object first, Object second) {
        onWebViewLongClick(jsonObject, (WebView) first, (View) second);
    }

    @Override
    public void onUpdate(JSONObject jsonObject, Object first, Object second) {
        onWebViewClick(jsonObject, (WebView) first, (View) second);
    }

    @Override
    public void onUpdateWithExtra(JSONObject jsonObject, Object first, Object second, Object third) {
        // The focus-with-value hook is reached through update with an extra value.
        onWebViewFocusWithValue(jsonObject, (WebView) first, second, (View) third);
    }

    @Override
    public void onFetch(JSONObject jsonObject, Object first, Object second) {
        onWebViewLoad(jsonObject, (WebView) first, (View) second);
    }

    @Override
    public void onFetchWithExtra(JSONObject jsonObject, Object first, Object second, Object third) {
        onWebViewLoadWithValue(jsonObject, (WebView) first, second, (View) third);
    }

    @Override
    public void onEvent(JSONObject jsonObject, Object first, Object second) {
        // The plain event callback is the only route to the scroll hook.
        onWebViewScroll(jsonObject, (WebView) first, (View) second);
    }

    /**
     * Empty by default.
     */
    public void onWebViewClick(JSONObject jsonObject, WebView webView, View view) {
    }

    public void onWebViewLongClick(JSONObject jsonObject, WebView webView, View view) {
    }

    public void onWebViewLongClickWithValue(JSONObject jsonObject, WebView webView, Object value, View view) {
    }

    public void onWebViewFocus(JSONObject jsonObject, WebView webView, View view) {
    }

    public void onWebViewFocusWithValue(JSONObject jsonObject, WebView webView, Object value, View view) {
    }

    public void onWebViewScroll(JSONObject jsonObject, WebView webView, View view) {
    }

    public void onWebViewLoad(JSONObject jsonObject, WebView webView, View view) {
    }

    public void onWebViewLoadWithValue(JSONObject jsonObject, WebView webView, Object value, View view) {
    }
}

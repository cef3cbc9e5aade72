package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;
import org.json.JSONObject;

/**
 * Each callback calls pre directly on the calling thread, then hands post the same arguments
 * through runOnConnectorThread, as {@link ActivityHandlerCallback} does for activities.
 */
final class WindowHandlerCallback extends WebViewEventAdapter {
    private AbstractAdsHandler handler;
    private WebViewEventAdapter pre;
    private WebViewEventAdapter post;

    WindowHandlerCallback(AbstractAdsHandler handler, WebViewEventAdapter pre, WebViewEventAdapter post) {
        this.handler = handler;
        this.pre = pre;
        this.post = post;
    }

    @Override
    public final void onWebViewClick(final JSONObject json, final WebView webView, final View view) {
        pre.onWebViewClick(json, webView, view);
        final WebViewEventAdapter callback = post;
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onWebViewClick(json, webView, view);
            }
        });
    }

    @Override
    public final void onWebViewLongClick(final JSONObject json, final WebView webView, final View view) {
        pre.onWebViewLongClick(json, webView, view);
        final WebViewEventAdapter callback = post;
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onWebViewLongClick(json, webView, view);
            }
        });
    }

    @Override
    public final void onWebViewLongClickWithValue(final JSONObject json, final WebView webView, final Object value, final View view) {
        pre.onWebViewLongClickWithValue(json, webView, value, view);
        final WebViewEventAdapter callback = post;
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onWebViewLongClickWithValue(json, webView, value, view);
            }
        });
    }

    @Override
    public final void onWebViewFocus(final JSONObject json, final WebView webView, final View view) {
        pre.onWebViewFocus(json, webView, view);
        final WebViewEventAdapter callback = post;
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onWebViewFocus(json, webView, view);
            }
        });
    }

    @Override
    public final void onWebViewFocusWithValue(final JSONObject json, final WebView webView, final Object value, final View view) {
        pre.onWebViewFocusWithValue(json, webView, value, view);
        final WebViewEventAdapter callback = post;
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onWebViewFocusWithValue(json, webView, value, view);
            }
        });
    }

    @Override
    public final void onWebViewScroll(final JSONObject json, final WebView webView, final View view) {
        pre.onWebViewScroll(json, webView, view);
        final WebViewEventAdapter callback = post;
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onWebViewScroll(json, webView, view);
            }
        });
    }

    @Override
    public final void onWebViewLoad(final JSONObject json, final WebView webView, final View view) {
        pre.onWebViewLoad(json, webView, view);
        final WebViewEventAdapter callback = post;
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onWebViewLoad(json, webView, view);
            }
        });
    }

    @Override
    public final void onWebViewLoadWithValue(final JSONObject json, final WebView webView, final Object value, final View view) {
        pre.onWebViewLoadWithValue(json, webView, value, view);
        final WebViewEventAdapter callback = post;
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onWebViewLoadWithValue(json, webView, value, view);
            }
        });
    }
}

/*
 * Wraps a WebViewClient so that an interceptor sees every page, resource, URL-loading and error
 * callback listed here before the wrapped client handles it. The interceptor's exceptions are
 * logged and swallowed, so a failing interceptor never stops the real client from being called.
 * The interceptor's return values are ignored: loading decisions come only from the wrapped client
 * or, when there is none, from WebViewClient's default. Callbacks that are not overridden here go
 * straight to the default WebViewClient behaviour, and the wrapped client never sees them.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Each callback goes to the interceptor first, then to the next client or the default behaviour, as ChromeClientDelegate does
public final class WebViewClientProxy extends WebViewClient {
    /**
     * Tag under which the interceptor's failures are logged.
     */
    private static final String TAG = "WebViewClientProxy";

    /**
     * May be null, in which case the default WebViewClient behaviour is used.
     */
    private WebViewClient next;
    /**
     * Not checked for null; a null interceptor causes a NullPointerException that the catch blocks
     * log on every callback.
     */
    private WebViewClient interceptor;

    public WebViewClientProxy(WebViewClient next, WebViewClient interceptor) {
        this.next = next;
        this.interceptor = interceptor;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Catching Throwable means errors, not only exceptions, are logged and dropped, so the
        // next client always runs.
        try { interceptor.onPageStarted(view, url, favicon); }
        catch (Throwable e) { LogHelper.logError(TAG, "onPageStarted", e, false); }

        // Reached whether or not the interceptor threw.
        if (next != null) {
            next.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        try { interceptor.onPageFinished(view, url); }
        catch (Throwable e) { LogHelper.logError(TAG, "onPageFinished", e, false); }

        if (next != null) {
            next.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        try { interceptor.onLoadResource(view, url); }
        catch (Throwable e) { LogHelper.logError(TAG, "onLoadResource", e, false); }

        if (next != null) {
            next.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The interceptor's answer is discarded, so it can watch navigation but never block or
        // redirect it.
        try { interceptor.shouldOverrideUrlLoading(view, url); }
        catch (Throwable e) { LogHelper.logError(TAG, "shouldOverrideUrlLoading", e, false); }

        if (next != null) {
            // The wrapped client's answer is what WebView receives.
            return next.shouldOverrideUrlLoading(view, url);
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The WebResourceRequest overload follows the same rule: the interceptor is notified, and
        // only next or the default decides.
        try { interceptor.shouldOverrideUrlLoading(view, request); }
        catch (Throwable e) { LogHelper.logError(TAG, "shouldOverrideUrlLoading", e, false); }

        if (next != null) {
            return next.shouldOverrideUrlLoading(view, request);
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors are reported to the interceptor before the wrapped client can react to them.
        try { interceptor.onReceivedError(view, request, error); }
        catch (Throwable e) { LogHelper.logError(TAG, "onReceivedError", e, false); }

        if (next != null) {
            next.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // HTTP error responses take the same path: the interceptor first, then next or the
        // default.
        try { interceptor.onReceivedHttpError(view, request, errorResponse); }
        catch (Throwable e) { LogHelper.logError(TAG, "onReceivedHttpError", e, false); }

        if (next != null) {
            next.onReceivedHttpError(view, request, errorResponse);
        } else {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }
}

/*
 * Static adapters that unpack positional argument lists through argumentAs, taking a WebView at
 * index 0 and, where needed, a String at index 1. They pass these to WebClientFactory or
 * WebViewRootFinder and return the result.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

public final class DefaultConnectorModule extends AgentHelperBase {
    public static WebViewClient viewClientOf(List<Object> args) {
        return WebClientFactory.createViewClient(argumentAs(args, 0, WebView.class));
    }
    public static WebChromeClient chromeClientOf(List<Object> args) {
        return WebClientFactory.createChromeClient(argumentAs(args, 0, WebView.class));
    }
    /**
     * This method and startIntentUrl read two arguments, while the others read only index 0.
     */
    public static void loadEncodedUrl(List<Object> args) {
        WebClientFactory.loadEncodedUrl(argumentAs(args, 0, WebView.class), argumentAs(args, 1, String.class));
    }
    public static boolean startIntentUrl(List<Object> args) {
        return WebClientFactory.startIntentUrl(argumentAs(args, 0, WebView.class), argumentAs(args, 1, String.class));
    }
    public static Object webViewRootOf(List<Object> args) {
        return new WebViewRootFinder().findRoot(argumentAs(args, 0, WebView.class));
    }
}

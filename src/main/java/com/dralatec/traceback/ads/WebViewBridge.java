/*
 * Declares one operation, finding the root object for a web view, for subclasses to implement.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

abstract class WebViewBridge {
    abstract Object findRoot(WebView webView);
}

/*
 * Climbs a WebView's parent chain while each parent is a View and returns the topmost one, or the
 * WebView itself.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

final class WebViewRootFinder extends WebViewBridge {
    @Override
    final Object findRoot(WebView webView) {
        View current = webView;
        while (current.getParent() instanceof View) {
            current = (View) current.getParent();
        }
        return current;
    }
}

/*
 * An empty WebViewClient subclass, wrapped by the proxy during probing.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

final class DefaultViewClient extends WebViewClient {
}

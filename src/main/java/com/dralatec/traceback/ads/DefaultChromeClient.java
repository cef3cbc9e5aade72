/*
 * An empty WebChromeClient subclass, wrapped by the delegate during probing.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;

final class DefaultChromeClient extends WebChromeClient {
}

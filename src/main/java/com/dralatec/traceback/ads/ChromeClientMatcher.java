/*
 * Accepts an accessor only when its field's declared type is exactly WebChromeClient, not a
 * subclass.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;

final class ChromeClientMatcher implements AccessorFilter {
    @Override
    public final boolean accept(Accessor accessor) {
        return WebChromeClient.class.equals(accessor.getField().getType());
    }
}

/*
 * Accepts an accessor only when its field's declared type is exactly WebViewClient, not a
 * subclass.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

final class ViewClientMatcher implements AccessorFilter {
    @Override
    public final boolean accept(Accessor accessor) {
        return WebViewClient.class.equals(accessor.getField().getType());
    }
}

// Stand-in for Meta Audience Network's DynamicLoaderFactory: only what this SDK uses.
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoaderFactory {
    private static final Object LOADER = new Object();

    public static Object getDynamicLoader() {
        return LOADER;
    }
}

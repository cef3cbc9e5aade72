package com.dralatec.traceback.ads;

/** The settings the remote config's parts share: the resource loader they were loaded with. */
public final class RemoteSettings {
    private static final int DEFAULT_COUNT = 500;

    private ResourceLoader loader;
    private int count = DEFAULT_COUNT;

    public synchronized void load(ResourceLoader loader) {
        this.loader = loader;
    }

    public synchronized int getCount() {
        return this.count;
    }
}

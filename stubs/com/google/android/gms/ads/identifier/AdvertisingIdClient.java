// Stand-in for Google Play services' AdvertisingIdClient: only what GaidTask calls. It throws, as
// on a device without Play services, unless a test gives it an id through setTestId.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    private static String testId;

    public static void setTestId(String id) {
        testId = id;
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        if (testId == null) {
            throw new IOException("Google Play services are not available");
        }
        return new Info(testId);
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}

package com.dralatec.traceback.ads;

/**
 * Whether a shrinker renamed the SDK's classes in the host app's build. Then the hooks reach the ad SDKs through
 * the class literals compiled in (renamed with them) rather than by name.
 */
final class Prode {
    private Prode() {
    }

    static boolean isEnabled() {
        return !Prode.class.getName().endsWith(".Prode");
    }
}

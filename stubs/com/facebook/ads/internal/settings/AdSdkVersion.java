// Stand-in for Meta Audience Network's AdSdkVersion: only what this SDK uses.
package com.facebook.ads.internal.settings;

public final class AdSdkVersion {
    public static final String BUILD = "0.0.0-stand-in";
}

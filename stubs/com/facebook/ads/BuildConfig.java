// Stand-in for Meta Audience Network's BuildConfig: only what this SDK uses.
package com.facebook.ads;

public final class BuildConfig {
}

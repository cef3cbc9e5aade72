// Stand-in for Flurry's SDK class FlurryAgentListener: only the members this project calls.
package com.flurry.android;

public interface FlurryAgentListener {
    default void onSessionStarted() {
    }
}

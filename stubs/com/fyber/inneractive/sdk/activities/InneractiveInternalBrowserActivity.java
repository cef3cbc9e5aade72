// Stand-in for Fyber Marketplace's SDK class InneractiveInternalBrowserActivity: only the members this project calls.
package com.fyber.inneractive.sdk.activities;

public class InneractiveInternalBrowserActivity {
    public interface InternalBrowserListener {
        default void onInternalBrowserDismissed() {
        }

        default void onApplicationInBackground() {
        }

    }
}

// Stand-in for Fyber Marketplace's SDK class InneractiveFullscreenAdActivity: only the members this project calls.
package com.fyber.inneractive.sdk.activities;

import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity {
    public ViewGroup getLayout() {
        return null;
    }
}

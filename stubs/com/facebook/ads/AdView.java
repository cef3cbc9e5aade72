// Stand-in for Meta Audience Network's AdView: only what this SDK uses.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The stored listener is never invoked, unlike Audience Network's AdView.
 */
public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private AdListener adListener;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}

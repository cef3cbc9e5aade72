// Stand-in for Meta Audience Network's AdAdapter: only what this SDK uses.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public interface AdAdapter {
    AdPlacementType getPlacementType();
}

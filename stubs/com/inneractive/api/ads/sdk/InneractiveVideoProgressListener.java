// Stand-in for the legacy Inneractive SDK's interface InneractiveVideoProgressListener: only the members this project calls.
package com.inneractive.api.ads.sdk;

public interface InneractiveVideoProgressListener {
    default void onProgressVideoInSeconds(int position, int duration) {
    }
}

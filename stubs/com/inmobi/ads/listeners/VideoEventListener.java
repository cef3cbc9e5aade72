// Stand-in for InMobi's SDK listener VideoEventListener: only the callbacks this project overrides.
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiNative;

public abstract class VideoEventListener {
    public void onVideoCompleted(InMobiNative ad) {
    }

    public void onVideoSkipped(InMobiNative ad) {
    }

    public void onAudioStateChanged(InMobiNative ad, boolean muted) {
    }
}

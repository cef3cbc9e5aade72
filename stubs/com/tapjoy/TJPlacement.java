// Stand-in for Tapjoy's SDK class TJPlacement: only the members this project calls.
package com.tapjoy;

public class TJPlacement {
    private TJPlacementVideoListener videoListener;

    public String getName() {
        return null;
    }

    public TJPlacementListener getListener() {
        return null;
    }

    public TJPlacementVideoListener getVideoListener() {
        return videoListener;
    }

    public void setVideoListener(TJPlacementVideoListener listener) {
        videoListener = listener;
    }
}

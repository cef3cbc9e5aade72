/*
 * Adapts a FrameRunnable to a Choreographer frame callback, running it once per posted frame.
 */
package com.dralatec.traceback.ads;

import android.view.Choreographer;

final class FrameListener implements Choreographer.FrameCallback {
    private FrameRunnable outer;

    FrameListener(FrameRunnable frameRunnable) {
        outer = frameRunnable;
    }

    @Override public void doFrame(long frameTimeNanos) {
        outer.run();
    }
}

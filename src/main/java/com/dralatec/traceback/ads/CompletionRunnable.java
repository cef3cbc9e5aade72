/*
 * Runs a callback on the main thread only after a round trip: first the main thread, then the
 * agent's connector handler, then the main thread again. Each hop posts the next SafeRunnable, so
 * the callback runs after any work already queued on each of those threads when its step was
 * posted.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CompletionRunnable extends SafeRunnable {
    final Runnable callback;
    final AdsManager adsManager;

    CompletionRunnable(AdsManager adsManager, Runnable callback) {
        super();
        this.adsManager = adsManager;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        ThreadDispatcher.postToMainThread(new ConnectorStep(this));
    }

    static final class ConnectorStep extends SafeRunnable {
        final CompletionRunnable outer;

        ConnectorStep(CompletionRunnable owner) {
            super();
            this.outer = owner;
        }

        @Override
        public final void safeRun() {
            // This is the middle hop; it is queued behind the connector handler's pending
            // messages.
            this.outer.adsManager.agent.getConnectorHandler().post(new CallbackStep(this));
        }
    }

    static final class CallbackStep extends SafeRunnable {
        private ConnectorStep parent;

        CallbackStep(ConnectorStep owner) {
            super();
            this.parent = owner;
        }

        @Override
        public final void safeRun() {
            ThreadDispatcher.postToMainThread(this.parent.outer.callback);
        }
    }
}

package com.dralatec.traceback.ads;

import android.app.Activity;

final class ActivityUnsetCallback extends AppLifecycleListener {
    private AbstractAdsHandler handler;

    ActivityUnsetCallback(AbstractAdsHandler handler) {
        this.handler = handler;
    }

    /**
     * Resume and pause both send buildActivityJson's result for the activity. Only the event name
     * differs between them.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        this.handler.sendEvent(EventNames.ACTIVITY_RESUMED, this.handler.buildActivityJson(activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.handler.sendEvent(EventNames.ACTIVITY_PAUSED, this.handler.buildActivityJson(activity));
    }
}

package com.dralatec.traceback.ads;

import android.app.Activity;

final class ActivityUnsetCallback extends AppLifecycleListener {
    private AbstractAdsHandler this$0;

    ActivityUnsetCallback(AbstractAdsHandler this$0) {
        this.this$0 = this$0;
    }

    /**
     * Resume and pause both send buildActivityJson's result for the activity. Only the event name
     * differs between them.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        this.this$0.sendEvent(EventNames.ACTIVITY_RESUMED, this.this$0.buildActivityJson(activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.this$0.sendEvent(EventNames.ACTIVITY_PAUSED, this.this$0.buildActivityJson(activity));
    }
}

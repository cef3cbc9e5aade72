package com.dralatec.traceback.ads;

import android.app.Activity;

final class AbstractAdsHandler$10 extends AppLifecycleListener {
    private AbstractAdsHandler this$0;

    AbstractAdsHandler$10(AbstractAdsHandler this$0) {
        this.this$0 = this$0;
        super();
    }

    /**
     * Resume and pause both send access$6900's result for the activity. Only the event name
     * differs between them.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        this.this$0.sendEvent(EventNames.ACTIVITY_RESUMED, AbstractAdsHandler.access$6900(this.this$0, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.this$0.sendEvent(EventNames.ACTIVITY_PAUSED, AbstractAdsHandler.access$6900(this.this$0, activity));
    }
}

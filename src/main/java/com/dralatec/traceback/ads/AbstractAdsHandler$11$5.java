package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

final class AbstractAdsHandler$11$5 implements View.OnTouchListener {
    final AbstractAdsHandler$11 this$1;

    AbstractAdsHandler$11$5(AbstractAdsHandler$11 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.this$1.this$0.postOnConnectorThread(new AbstractAdsHandler$11$5$3(this, v, event));
        // Returns false before the posted listener runs, so this never reports the touch as
        // consumed.
        return false;
    }
}

package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * The detector the SDK keeps for its run; {@link DetectorFactory} picks the variant by {@link Prode}:
 * A when the host's build renamed the SDK's classes, B when the classes keep their names.
 */
public abstract class Detector {
    final Context context;
    final EventManager eventManager;

    Detector(Context context, EventManager eventManager) {
        this.context = context;
        this.eventManager = eventManager;
    }

    static final class DetectorImplA extends Detector {
        DetectorImplA(Context context, EventManager eventManager) {
            super(context, eventManager);
        }
    }

    static final class DetectorImplB extends Detector {
        DetectorImplB(Context context, EventManager eventManager) {
            super(context, eventManager);
        }
    }
}

package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

final class TrackerFieldProvider implements FieldProvider {
    private KochavaAttributionTracker tracker;

    TrackerFieldProvider(KochavaAttributionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public Field[] getFields(Object instance) {
        return FieldFinder.collectDeclaredFields(instance.getClass(), true, -1, null);
    }
}

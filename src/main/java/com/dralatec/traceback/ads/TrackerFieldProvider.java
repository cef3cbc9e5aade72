package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

final class TrackerFieldProvider implements FieldProvider {
    private AttributionTracker2 tracker;

    TrackerFieldProvider(AttributionTracker2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public Field[] getFields(Object instance) {
        return FieldFinder.collectDeclaredFields(instance.getClass(), true, -1, null);
    }
}

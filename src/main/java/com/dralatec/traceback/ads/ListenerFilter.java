package com.dralatec.traceback.ads;

import com.kochava.base.AttributionListener;

import java.lang.reflect.Field;

final class ListenerFilter implements AccessorFilter {
    private KochavaAttributionTracker tracker;

    ListenerFilter(KochavaAttributionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public boolean accept(Accessor accessor) {
        Field staticField = accessor.getField();
        Class<?> type = staticField.getType();
        return AttributionListener.class.isAssignableFrom(type);
    }
}

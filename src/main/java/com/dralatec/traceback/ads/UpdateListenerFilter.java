package com.dralatec.traceback.ads;

import com.kochava.base.AttributionUpdateListener;

import java.lang.reflect.Field;

final class UpdateListenerFilter implements AccessorFilter {
    private KochavaAttributionTracker tracker;

    UpdateListenerFilter(KochavaAttributionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public boolean accept(Accessor accessor) {
        Field staticField = accessor.getField();
        Class<?> type = staticField.getType();
        return AttributionUpdateListener.class.isAssignableFrom(type);
    }
}

/*
 * Binds one reflected Field to one target object. The constructor makes the field accessible once;
 * get reads the field and returns null if access is still refused, and set writes it and turns
 * that refusal into an IllegalStateException.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * A field of one object, read and replaced by reflection.
 */
public class Accessor<T> {
    private Object target;
    private Field field;

    public Accessor(Object target, Field field) {
        this.target = target;
        this.field = field;
        field.setAccessible(true);
    }

    public final Field getField() {
        return field;
    }

    public final Object getTarget() {
        return target;
    }

    @SuppressWarnings("unchecked")
    public final T get() {
        try {
            // The cast is unchecked, so a wrong T shows up as a ClassCastException only where the
            // caller uses the value.
            return (T) field.get(target);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    public final void set(T value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

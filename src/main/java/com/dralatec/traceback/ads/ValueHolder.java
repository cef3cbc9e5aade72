package com.dralatec.traceback.ads;

/**
 * Holder for a single value.
 *
 * @param <T> value type
 */
public class ValueHolder<T> implements Holder<T> {

    private T value;

    /**
     * Stores the value in the holder.
     *
     * @param value the value
     */
    public ValueHolder(T value) {
        this.value = value;
    }

    /***
     * Returns the stored value.
     *
     * @return the value
     */
    @Override
    public final T getValue() {
        return value;
    }
}

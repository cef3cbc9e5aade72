/*
 * Exposes one stored value of type T through getValue.
 */
package com.dralatec.traceback.ads;

public interface Holder<T> {
    T getValue();
}

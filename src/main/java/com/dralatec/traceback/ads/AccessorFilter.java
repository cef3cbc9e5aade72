/*
 * A yes-or-no test applied to an Accessor.
 */
package com.dralatec.traceback.ads;

public interface AccessorFilter {
    boolean accept(Accessor accessor);
}

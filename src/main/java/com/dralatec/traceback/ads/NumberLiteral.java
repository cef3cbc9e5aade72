/*
 * A literal for Integer, Long, Double and Boolean constants. Each constructor stores its argument
 * unchanged, so the runtime type stays exactly as given and later type checks, such as those in
 * addition, still see it.
 */
package com.dralatec.traceback.ads;

public final class NumberLiteral extends Literal<Object> {

    public NumberLiteral(Integer value, ScrambledPair scramblableId) {
        super(NumberLiteral.<Object>asStored(value), scramblableId);
    }

    public NumberLiteral(Long value, ScrambledPair scramblableId) {
        super(value, scramblableId);
    }

    public NumberLiteral(Double value, ScrambledPair scramblableId) {
        super(NumberLiteral.<Object>asStored(value), scramblableId);
    }

    public NumberLiteral(Boolean value, ScrambledPair scramblableId) {
        super(NumberLiteral.<Object>asStored(value), scramblableId);
    }

    // The value is kept exactly as given.
    @SuppressWarnings("unchecked")
    private static <T> T asStored(Object value) {
        return (T) value;
    }
}

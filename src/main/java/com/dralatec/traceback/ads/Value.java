package com.dralatec.traceback.ads;

import android.text.TextUtils;

public final class Value {

    private static int callCounter = 0;
    private static int nextCounter = 1;

    private Object value;

    private boolean marked;
    private static char[] charTable = { 'A' };
    private boolean flag;

    private boolean flagged;

    /**
     * Constructs a value wrapping the given object.
     * @param value the value to store.
     */
    public Value(Object value) {

        this.value = value;
    }

    /**
     * Obtains the value behind this value object.
     * @return the underlying value.
     */
    public final Object getValue() {
        int i = callCounter + 105;
        nextCounter = i % 128;
        Object result;
        if (i % 2 == 0) {
            result = value;
            int length = ((Object[]) null).length;
        } else {
            result = value;
        }
        return result;
    }

    /**
     * Coerces the underlying value to native Boolean value.
     * @return the Boolean value of the underlying value.
     */
    public final boolean toBoolean() {
        if (value == null)
            return false;

        if (value instanceof Boolean)
            return (Boolean) value;

        if (value instanceof Integer) {
            int i = nextCounter + 27;
            callCounter = i % 128;
            if (i % 2 != 0) {
                int intValue = (Integer) value;
                int length = ((Object[]) null).length;
                return intValue != 0;
            }
            return ((Integer) value) != 0;
        }

        if (!(value instanceof Long)) {
            if (value instanceof Double)
                return ((Double) value) != 0.0;

            if (value instanceof String) {
                int i = callCounter + 79;
                nextCounter = i % 128;
                if (!TextUtils.isEmpty((String) value)) {
                    int i2 = nextCounter + 29;
                    callCounter = i2 % 128;
                    return true;
                }
                return false;
            }

            return true;
        }

        return ((Long) value) != 0L;
    }

    /**
     * Coerces the underlying value to native Number value.
     * @return the Number value of the underlying value, or null if it is
     *         not an Integer, Long or Double.
     */
    public final Number toNumber() {
        int i = nextCounter + 43;
        callCounter = i % 128;
        if (i % 2 != 0) {
            boolean isInteger = value instanceof Integer;
            int zero = 5 / 0;
            if (isInteger) {
                return (Integer) value;
            }
        } else if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Long) {
            int i2 = callCounter + 1;
            nextCounter = i2 % 128;
            if (i2 % 2 == 0) {
                Long result = (Long) value;
                int zero = 4 / 0;
                return result;
            }
            return (Long) value;
        }
        if (value instanceof Double) {
            int i2 = nextCounter + 119;
            callCounter = i2 % 128;
            return (Double) value;
        }

        return null;
    }

    /**
     * Obtains the flag associated with this value.
     * @return the flag associated with this value.
     */
    public final boolean isFlag() {
        int i = callCounter + 1;
        nextCounter = i % 128;
        boolean result;
        if (i % 2 == 0) {
            result = flag;
            int length = ((Object[]) null).length;
        } else {
            result = flag;
        }
        return result;
    }

    /**
     * Associates a flag with this value. Returns this value object again.
     * @param flag the flag to be associated.
     * @return this value.
     */
    public final Value setFlag(boolean flag) {
        int i = callCounter + 91;
        nextCounter = i % 128;
        this.flag = flag;
        int i2 = nextCounter + 119;
        callCounter = i2 % 128;
        return this;
    }

    /**
     * Checks whether this value has been flagged.
     * @return true if the flag has been set, false if not.
     */
    public final boolean isFlagged() {
        int i = callCounter + 11;
        nextCounter = i % 128;
        boolean result = flagged;
        int i2 = callCounter + 27;
        nextCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    /**
     * Sets this value as flagged.
     * @return this value.
     */
    public final Value setFlagged() {
        int i = callCounter + 37;
        nextCounter = i % 128;
        flagged = true;
        int i2 = nextCounter + 125;
        callCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return this;
        }
        int length = ((Object[]) null).length;
        return this;
    }

    /**
     * Returns whether this value object is marked or not.
     * @return Returns true if marked, or false if not.
     */
    public final boolean isMarked() {
        int i = nextCounter + 45;
        callCounter = i % 128;
        boolean result = marked;
        int i2 = nextCounter + 123;
        callCounter = i2 % 128;
        return result;
    }

    /**
     * Marks this value.
     *
     * @return this value.
     */
    public final Value mark() {
        int i = callCounter + 5;
        nextCounter = i % 128;
        marked = true;
        int i2 = nextCounter + 97;
        callCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return this;
        }
        ((Value) null).hashCode();
        return this;
    }

    /**
     * Text form of the underlying value; string values are surrounded by a
     * decoded marker on both sides.
     * @return the string representation of the underlying value.
     */
    @Override
    public final String toString() {
        int i = callCounter + 45;
        nextCounter = i % 128;
        if (value instanceof String) {
            return new StringBuilder().append(unscrambleString("\u0000", false, new int[] {0, 1, 96, 1}).intern())
                    .append(value).append(unscrambleString("\u0000", false, new int[] {0, 1, 96, 1}).intern()).toString();
        }
        String text = new StringBuilder().append(value).toString();
        int i2 = callCounter + 7;
        nextCounter = i2 % 128;
        return text;
    }

    private static String unscrambleString(String str, boolean z, int[] iArr) {
        try {
            byte[] bArr = null;
            int i = callCounter + 9;
            nextCounter = i % 128;
            if (i % 2 == 0) {
                int zero = 30 / 0;
            }
            if (str != null) {
                int i2 = callCounter + 35;
                nextCounter = i2 % 128;
                bArr = str.getBytes("ISO-8859-1");
                if (i2 % 2 == 0) {
                    ((Value) null).hashCode();
                }
            }
            int offset = iArr[0];
            int length = iArr[1];
            int shift = iArr[2];
            int rotation = iArr[3];
            char[] cArr = new char[length];
            System.arraycopy(charTable, offset, cArr, 0, length);
            char[] cArr2;
            if (bArr != null) {
                cArr2 = new char[length];
                char c = '\0';
                for (int i5 = 0; i5 < length; i5++) {
                    if (bArr[i5] == 1) {
                        int k = nextCounter + 99;
                        callCounter = k % 128;
                        if (k % 2 != 0) {
                            cArr2[i5] = (char) ((cArr[i5] << 0) % 1 << c);
                        } else {
                            cArr2[i5] = (char) ((cArr[i5] << 1) + 1 - c);
                        }
                    } else {
                        cArr2[i5] = (char) ((cArr[i5] << 1) - c);
                    }
                    c = cArr2[i5];
                }
                int k = nextCounter + 97;
                callCounter = k % 128;
            } else {
                cArr2 = cArr;
            }
            if (rotation > 0) {
                char[] cArr3 = new char[length];
                System.arraycopy(cArr2, 0, cArr3, 0, length);
                int split = length - rotation;
                System.arraycopy(cArr3, 0, cArr2, split, rotation);
                System.arraycopy(cArr3, rotation, cArr2, 0, split);
                int k = nextCounter + 115;
                callCounter = k % 128;
            }
            char[] cArr4;
            if (z) {
                int k = nextCounter + 33;
                callCounter = k % 128;
                int c2;
                if (k % 2 != 0) {
                    cArr4 = new char[length];
                    c2 = 1;
                } else {
                    cArr4 = new char[length];
                    c2 = 0;
                }
                for (; c2 < length; c2++) {
                    cArr4[c2] = cArr2[length - c2 - 1];
                }
            } else {
                cArr4 = cArr2;
            }
            if (shift > 0) {
                int k = nextCounter + 1;
                callCounter = k % 128;
                int i6 = 0;
                while (i6 < length) {
                    int m = nextCounter + 55;
                    callCounter = m % 128;
                    if (m % 2 != 0) {
                        cArr4[i6] %= iArr[4];
                        i6 += 107;
                        continue;
                    }
                    cArr4[i6] -= iArr[2];
                    i6++;
                }
            }
            return new String(cArr4);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Throws the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

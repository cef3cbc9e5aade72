/*
 * Static int helpers for row and column index arithmetic. divide and remainder use Java's
 * truncating division, so a zero divisor throws ArithmeticException.
 */
package com.dralatec.traceback.ads;

public final class IntMath {

    public IntMath() {
    }

    public static int divide(int dividend, int divisor) {
        return dividend / divisor;
    }

    public static int remainder(int dividend, int divisor) {
        return dividend % divisor;
    }

    /**
     * Steps back one place modulo limit, so current 0 with limit 5 gives 4.
     */
    public static int wrapPrevious(int current, int limit) {
        return ((current + limit) - 1) % limit;
    }

    /**
     * Builds a flat index from a row and a column: row 2, column 3, width 5 gives 13.
     */
    public static int multiplyAdd(int base, int addition, int factor) {
        return addition + base * factor;
    }
}

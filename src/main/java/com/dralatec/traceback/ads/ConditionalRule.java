package com.dralatec.traceback.ads;

/**
 * A rule made of a condition, a rule that is processed when the condition holds,
 * and an optional fallback rule that is processed otherwise. Without a fallback,
 * a condition that does not hold gives a {@code false} value.
 */
public final class ConditionalRule extends Statement {

    private static char mask = '\u0003';
    private static char[] table = {};

    private BaseHandler condition;
    private Statement whenTrue;
    private Statement fallback;

    /**
     * Constructs a {@code ConditionalRule} object with three components.
     *
     * @param data     - the condition
     * @param ruleData - the rule processed when the condition holds
     * @param s        - the fallback rule, may be {@code null}
     */
    public ConditionalRule(
            final BaseHandler data ,
            final Statement ruleData ,
            final Statement s ) {

        condition = data;
        whenTrue = ruleData;
        fallback = s;
    }

    @Override
    public final Value process(VariableScope v, ConnectorAdsHandler listener) {
        if (condition.resolve(v, listener).toBoolean()) {
            return whenTrue.process(v, listener);
        }

        Statement fallback = this.fallback;
        if (fallback != null) {
            return fallback.process(v, listener);
        }

        return new Value(Boolean.FALSE);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(decode( 4 , ( byte ) 25 , "").intern());
        sb.append(condition);
        sb.append(decode( 1 , ( byte ) 101 , "").intern());

        if (whenTrue instanceof AllRule) {
            sb.append(decode( 1 , ( byte ) 84 , "").intern());
        }
        else {
            sb.append(decode( 1 , ( byte ) 126 , "").intern());
        }

        sb.append(whenTrue);

        if (fallback != null) {
            if ( fallback instanceof AllRule ) {
                sb.append(decode( 1 , ( byte ) 84 , "").intern());
            }
            else {
                sb.append(decode( 1 , ( byte ) 126 , "").intern());
            }

            sb.append(decode( 4 , ( byte ) 1 , "").intern());

            if ( fallback instanceof AllRule ) {
                sb.append(decode( 1 , ( byte ) 84 , "").intern());
            }
            else {
                sb.append(decode( 1 , ( byte ) 126 , "").intern());
            }

            sb.append(fallback);
        }

        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ConditionalRule other = (ConditionalRule) o;

        if (condition == null) {
            if (other.condition != null) {
                return false;
            }
        }
        else if (!condition.equals(other.condition)) {
            return false;
        }

        if (whenTrue != null ? whenTrue.equals(other.whenTrue) : other.whenTrue == null) {
            if (fallback != null) {
                return fallback.equals(other.fallback);
            }
            return other.fallback == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = condition != null ? condition.hashCode() : 0;
        result = (result * 31 + (whenTrue != null ? whenTrue.hashCode() : 0)) * 31;
        return result + (fallback != null ? fallback.hashCode() : 0);
    }

    private static String decode( int length , byte offset , String input ) {
        char[] chars = input != null ? input.toCharArray() : null;
        char[] output = new char[ length ];

        if ( length % 2 != 0 ) {
            --length;
            output[ length ] = ( char ) ( chars[ length ] - offset );
        }

        if ( length > 1 ) {
            for ( int j = 0; j < length; j += 2 ) {
                char first = chars[ j ];
                char second = chars[ j + 1 ];
                if ( first == second ) {
                    output[ j ] = ( char ) ( first - offset );
                    output[ j + 1 ] = ( char ) ( second - offset );
                }
                else {
                    int row1 = IntMath.divide( first , mask );
                    int col1 = IntMath.remainder( first , mask );
                    int row2 = IntMath.divide( second , mask );
                    int col2 = IntMath.remainder( second , mask );

                    if ( col1 == col2 ) {
                        int shiftedRow1 = IntMath.wrapPrevious( row1 , mask );
                        int shiftedRow2 = IntMath.wrapPrevious( row2 , mask );
                        output[ j ] = table[ IntMath.multiplyAdd( shiftedRow1 , col1 , mask ) ];
                        output[ j + 1 ] = table[ IntMath.multiplyAdd( shiftedRow2 , col2 , mask ) ];
                    }
                    else if ( row1 == row2 ) {
                        int shiftedCol1 = IntMath.wrapPrevious( col1 , mask );
                        int shiftedCol2 = IntMath.wrapPrevious( col2 , mask );
                        output[ j ] = table[ IntMath.multiplyAdd( row1 , shiftedCol1 , mask ) ];
                        output[ j + 1 ] = table[ IntMath.multiplyAdd( row2 , shiftedCol2 , mask ) ];
                    }
                    else {
                        output[ j ] = table[ IntMath.multiplyAdd( row1 , col2 , mask ) ];
                        output[ j + 1 ] = table[ IntMath.multiplyAdd( row2 , col1 , mask ) ];
                    }
                }
            }
        }
        return new String( output );
    }
}

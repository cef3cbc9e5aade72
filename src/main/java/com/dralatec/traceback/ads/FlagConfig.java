/*
 * Reads two booleans and a label from a JSON object into a holder, looking each one up under a key
 * that unscramble produces at construction time. unscramble passes the input two chars at a time
 * through XteaBlock.decryptBlock with the four static key chars, then uses the first decoded char
 * as the length of the returned string. The getters return the stored fields and also write the
 * static counterA and counterB, which every instance shares.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class FlagConfig {

    // Variables

    private boolean required;

    private boolean hidden;

    private String label;

    /**
     * All four key chars go unchanged into every decryptBlock call, so changing any one of them
     * changes every decoded lookup key.
     */
    private static char keyA = 0xc7d2;

    private static char keyB = 0x00D9;

    private static char keyC = 0x649e;

    private static char keyD = 0x31a7;

    // Branch counters; their parity keeps the trapping branches unreachable.
    private static int counterA = 1;

    private static int counterB = 0;

    

    /**
     * json must be non-null. org.json's optBoolean gives false and optString gives an empty string
     * when a key is missing or holds the wrong type.
     */
    public FlagConfig( final JSONObject json ) {
        this.required = json.optBoolean( unscramble( "" ).intern( ) );
        this.hidden = json.optBoolean( unscramble( "" ).intern( ) );
        // Only the label goes through StringInterner.intern; the booleans are stored as read.
        this.label = StringInterner.intern( json.optString( unscramble( "" ).intern( ) ) );
    }

    public final boolean isRequired( ) {
        int step = counterB + 27;
        counterA = step % 128;
        final boolean result = this.required;
        step = counterA + 99;
        counterB = step % 128;
        if (step % 2 != 0) {
            ((FlagConfig) null).hashCode( );
        }
        return result;
    }

    public final boolean isHidden( ) {
        int step = counterB + 103;
        counterA = step % 128;
        final boolean result = this.hidden;
        step = counterA + 99;
        counterB = step % 128;
        if (step % 2 != 0) {
            int trap = 35 / 0;
        }
        return result;
    }

    public final java.lang.String getLabel( ) {
        counterB = (( counterA + 89 ) % 128);
        final java.lang.String result = this.label;
        final int step = counterA + 119;
        counterB = step % 128;
        if (step % 2 != 0) {
            ((FlagConfig) null).hashCode( );
        }
        return result;
    }

    // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
    private static java.lang.String unscramble( java.lang.String text ) {
        char[] input = null;
        // A null text leaves input null, so the input.length read below throws; callers must pass
        // a string.
        if (text != null) {
            input = text.toCharArray( );
            counterB = (( counterA + 41 ) % 128);
        }
        char[] chars = new char[input.length];
        char[] xTea = new char[ 2 ];

        counterB = (( counterA + 119 ) % 128);
        // Each pass reads j and j + 1, so the input length must be even or the last pass reads
        // past the array.
        for( int j = 0; j < input.length; j += 2 ) {
            xTea[ 0 ] = input[ j ];
            xTea[ 1 ] = input[ j + 1 ];
            XteaBlock.decryptBlock(
                    xTea,
                    keyA,
                    keyB,
                    keyC,
                    keyD
            );
            // The decoded values are read back from xTea, so decryptBlock must write its result
            // into that same array.
            chars[ j ] = xTea[ 0 ];
            chars[ j + 1 ] = xTea[ 1 ];
        }

        // The first decoded char is the count of chars taken after it: decoded chars {3, 'a', 'b',
        // 'c', 'x'} give "abc". The count must not exceed chars.length - 1.
        return new java.lang.String(
                chars,
                1,
                chars[ 0 ]
        );
    }
}

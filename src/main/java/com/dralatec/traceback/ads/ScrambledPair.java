/*
 * Holds a text and an int index, and builds them only through create, which returns a new instance
 * while the shared singleton reports paused and returns null otherwise. toString joins the text, a
 * string decoded by unscramble and the index. unscramble XORs each input char with one char of a
 * four-char state that CharBlockMixer.mixPair advances before every position, together with the
 * static mask, keyLong and keyInt. The static counters are shared by every call.
 */
package com.dralatec.traceback.ads;

public final class ScrambledPair {
    private static char mask = 0x70a8;

    // Branch counters; their parity keeps the trapping branches unreachable.
    private static int counterA = 0;

    private static int counterB = 1;

    /**
     * keyLong, keyInt and mask are XORed into every output char of unscramble, so they affect
     * every decoded position the same way.
     */
    private static long keyLong = 0L;

    private static int keyInt = 0;

    

    private String text;

    private int index;

    

    /**
     * The constructor is private, so create is the only way to get an instance.
     */
    private ScrambledPair( final String text, final int index ) {
        this.text = text;

        this.index = index;
    }

    

    public final int getIndex( ) {
        final int step = counterB + 97;
        counterA = step % 128;
        final int result = this.index;
        if (step % 2 != 0) {
            int trap = 34 / 0;
        }
        return result;
    }

    

    @java.lang.Override
    public final java.lang.String toString( ) {
        // Java string concatenation turns a null text into the literal "null" here rather than
        // throwing.
        final java.lang.String result = text + unscramble( -87363898, "", '\u8b00', "\0\0\0\0", "" ).intern( ) + index;
        counterA = (( counterB + 107 ) % 128);
        return result;
    }

    

    public static com.dralatec.traceback.ads.ScrambledPair create( final String text, final int index ) {
        int step = counterA + 45;
        counterB = step % 128;
        // While the singleton is not paused no object is built, so callers of create must handle a
        // null result.
        if (DralatecTracebackImpl.getInstance( ).isPaused( )) {
            final com.dralatec.traceback.ads.ScrambledPair pair = new com.dralatec.traceback.ads.ScrambledPair( text, index );
            step = counterA + 43;
            counterB = step % 128;
            if (step % 2 == 0) {
                int trap = 80 / 0;
            }
            return pair;
        }
        return null;
    }

    // Decodes an obfuscated string using a rolling four-char state and key block.
    private static java.lang.String unscramble(
            final int key,
            java.lang.String console,
            char headMask,
            java.lang.String initial,
            java.lang.String error )
    {
        char[] dataChars = null;
        if (error != null) {
            final int step = counterA + 101;
            counterB = step % 128;
            dataChars = error.toCharArray( );
            counterA = (( counterB + 27 ) % 128);
        }
        char[] keyChars = null;
        if (initial != null) {
            final int step = counterA + 95;
            counterB = step % 128;
            keyChars = initial.toCharArray( );
            if (step % 2 == 0) {
                int trap = 23 / 0;
            }
        }
        char[] textChars = console != null ? console.toCharArray( ) : null;
        // mixPair rewrites the state arrays. Cloning keeps dataChars and keyChars as read, and a
        // null error or initial makes these clone calls throw.
        char[] state = dataChars.clone( ); char[] keyState = keyChars.clone( );
        // headMask changes only the first state char and key is added only to the third key char,
        // and both happen once before any mixing.
        state[ 0 ] = (char) (headMask ^ state[ 0 ]); keyState[ 2 ] += (char) key;
        // The output has exactly as many chars as console. The state arrays only set the value of
        // each char, not the length.
        final int length = textChars.length; final char[] result = new char[ length ];
        counterB = (( counterA + 67 ) % 128);
        for( int i = 0; i < length; i++ ) {
            counterA = (( counterB + 71 ) % 128);
            // The state is mixed before each char is read, so position i sees the state after i +
            // 1 updates. It then reads state[(i + 3) % 4]: state[3] for i = 0, state[0] for i = 1,
            // and so on cyclically.
            CharBlockMixer.mixPair( state, keyState, i );
            result[ i ] = (char) ((textChars[ i ] ^ state[ (i + 3) % 4 ]) ^ keyLong ^ keyInt ^ mask );
        }
        final java.lang.String formatted = new java.lang.String( result );
        return formatted;
    }

}

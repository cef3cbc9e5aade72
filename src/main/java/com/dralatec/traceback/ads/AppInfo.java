package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class AppInfo {
    // Branch counters; their parity keeps the trapping branches unreachable.
    private static int counterA = 0;

    private static int counterB = 1;

    private static long key = 3651176726311713896L;

    private static char[] table = {};

    

    private String title;

    private String description;

    private String url;

    

    public AppInfo( final JSONObject payload ) {
        if (payload != null) {
            this.title = payload.optString( unscramble( '\u0000', 10, 0 ).intern( ) );
            this.description = payload.optString( unscramble( '\u0000', 7, 10 ).intern( ) );
            this.url = payload.optString( unscramble( '\u0000', 10, 17 ).intern( ) );
        }
    }

    

    public final java.lang.String getTitle( ) {
        int step = counterB + 111;
        counterA = step % 128;
        final java.lang.String result = this.title;
        step = counterB + 15;
        counterA = step % 128;
        if (step % 2 != 0) {
            ((AppInfo) null).hashCode( );
        }
        return result;
    }

    public final java.lang.String getDescription( ) {
        final int step = counterB + 71;
        counterA = step % 128;
        final java.lang.String result = this.description;
        if (step % 2 != 0) {
            int trap = 77 / 0;
        }
        return result;
    }

    public final java.lang.String getUrl( ) {
        counterA = (( counterB + 101 ) % 128);
        final java.lang.String result = this.url;
        counterA = (( counterB + 13 ) % 128);
        return result;
    }

    // Decodes a slice of the table starting at offset, XOR-ed with a position-dependent key.
    private static java.lang.String unscramble(
            final char mask,
            final int length,
            final int offset
    ) {
        final int start = counterA + 95;
        counterB = start % 128;
        final char[] text = new char[ length ];

        int index = start % 2 == 0 ? 1 : 0;
        while( index < length ) {
            final int step = counterA + 113;
            counterB = step % 128;
            if (step % 2 == 0) {
                text[ index ] = (char) (AppInfo.table[ offset / index ] / (index + AppInfo.key) ^ mask);
                index += 88;
            } else {
                text[ index ] = (char) (AppInfo.table[ offset + index ] ^ index * AppInfo.key ^ mask);
                index++;
            }
            counterB = (( counterA + 93 ) % 128);
        }

        return new java.lang.String( text );
    }

}

package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public abstract class AdAdapter2 extends CommandBridge {

    public static class BaseVideoHandler extends AdAdapter2 {
        private static char[] charBuffer;
        private static long cacheStamp;

        // Decodes the packed character table and sets its key
        static {
            try {
                char[] _buildCharBuffer = new char[1472];
                ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(_buildCharBuffer, 0, 1472);
                charBuffer = _buildCharBuffer;
                cacheStamp = 4043137518909107087l;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }


    }
}

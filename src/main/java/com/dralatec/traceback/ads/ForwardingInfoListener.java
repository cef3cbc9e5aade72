package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class ForwardingInfoListener
        extends ValueHolder<MediaPlayer.OnInfoListener>
        implements MediaPlayer.OnInfoListener {
    private static int seed = 1;
    private static int counter;
    private static char[] table = {};
    private OnInfoHandler handler;

    public ForwardingInfoListener(MediaPlayer.OnInfoListener wrappedListener, OnInfoHandler infoHandler)
    {
        super(wrappedListener);
        handler = infoHandler;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra)
    {
        int next = counter + 103;
        seed = next % 128;
        try
        {
            handler.handle(this, mediaPlayer, what, extra);
            if (next % 2 == 0)
            {
                int length = ((Object[]) null).length;
            }
        }
        catch (Throwable throwable)
        {
            LogHelper.logError(decodeTable("", true, new int[]{}).intern(), decodeTable("", false, new int[]{}).intern(), throwable, false);
        }

        if (getValue() != null)
            return getValue().onInfo(mediaPlayer, what, extra);
        int step = seed + 75;
        counter = step % 128;
        if (step % 2 != 0)
            ((ForwardingInfoListener) null).superHashCode();
        return false;
    }

    // Decodes a slice of the character table: optional bit-unpacking, rotation, reversal and shift.
    private static String decodeTable(String used, boolean isReverse, int[] arg)
    {
        try {
            byte[] flags = used != null ? used.getBytes("") : null;
            int index = 0;
            int arrayStart = arg[0];
            int arrayCount = arg[1];
            int arrayValue = arg[2];
            int encryptCount = arg[3];

            char[] decodeChar = new char[arrayCount];
            System.arraycopy(table, arrayStart, decodeChar, 0, arrayCount);
            char[] arrayChar;
            if (flags != null) {
                int step = counter + 99;
                seed = step % 128;
                int position;
                char previous;
                if (step % 2 == 0) {
                    arrayChar = new char[arrayCount];
                    position = 1;
                    previous = '\u0001';
                } else {
                    arrayChar = new char[arrayCount];
                    position = 0;
                    previous = '\0';
                }
                for (; position < arrayCount; position++) {
                    if (flags[position] == 1) {
                        int inner = counter + 99;
                        seed = inner % 128;
                        arrayChar[position] = (char)((decodeChar[position] << 1) + 1 - previous);
                    } else {
                        arrayChar[position] = (char)((decodeChar[position] << 1) - previous);
                    }
                    previous = arrayChar[position];
                }
            } else {
                arrayChar = decodeChar;
            }
            if (encryptCount > 0) {
                int step = counter + 83;
                seed = step % 128;
                char[] resultArray;
                int remaining;
                if (step % 2 == 0) {
                    resultArray = new char[arrayCount];
                    System.arraycopy(arrayChar, 1, resultArray, 1, arrayCount);
                    System.arraycopy(resultArray, 0, arrayChar, arrayCount / encryptCount, encryptCount);
                    remaining = arrayCount - encryptCount;
                } else {
                    resultArray = new char[arrayCount];
                    System.arraycopy(arrayChar, 0, resultArray, 0, arrayCount);
                    remaining = arrayCount - encryptCount;
                    System.arraycopy(resultArray, 0, arrayChar, remaining, encryptCount);
                }
                System.arraycopy(resultArray, encryptCount, arrayChar, 0, remaining);
            }
            char[] output;
            if (isReverse) {
                int step = seed + 103;
                counter = step % 128;
                output = new char[arrayCount];
                for (int position = 0; position < arrayCount; position++) {
                    output[position] = arrayChar[arrayCount - position - 1];
                }
            } else {
                output = arrayChar;
            }
            if (arrayValue > 0) {
                int step = counter + 5;
                seed = step % 128;
                for (; index < arrayCount; index++) {
                    output[index] -= arg[2];
                }
            }
            return new String(output);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnInfoHandler
    {

        public abstract boolean handle(ForwardingInfoListener wrapper, MediaPlayer mediaPlayer, int what, int extra);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

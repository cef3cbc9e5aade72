package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Wrapper class for event delivery OnCompletion listener.
 * Register the wrapper instance to media player to get event callback.
 */
public final class CompletionListenerWrapper extends ValueHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private CompletionCallback callback;

    /**
     * Create a new OnCompletionListener wrapper. The wrapper raises the callback before
     * delegating to the original listener.
     */
    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener delegate, CompletionCallback callback) {
        super(delegate);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        try {
            callback.dispatch(this, mp);
        } catch (Throwable t) {
            LogHelper.logError(decode('\0', 36, 0).intern(), decode('\ubcb1', 33, 36).intern(), t, false);
        }
        if (getValue() != null) getValue().onCompletion(mp);
    }

    public interface CompletionCallback {
        /**
         * Dispatch the completion event of underlying media player.
         */
        void dispatch(CompletionListenerWrapper listener, MediaPlayer mp);
    }

    private static String decode(char caesarShift, int rotation, int seed) {
        char[] buffer = new char[rotation];
        for (int i = 0; i < rotation; i++) {
            buffer[i] = (char) (table[seed + i] ^ i * key ^ caesarShift);
        }
        return new String(buffer);
    }

    private static int index = 0;

    private static int counter = 1;

    private static char[] table = {};

    private static long key = 7496482022851731945L;


}

/*
 * Wraps a MediaPlayer prepared listener so that a callback runs on each prepared event before the
 * wrapped listener is called. A throwable from the callback is logged and swallowed, so the
 * wrapped listener still runs. The private decode helper builds the two log strings.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Wrapper class for event delivery OnPrepared listener.
 * Register the wrapper instance to media player to get event callback.
 */
public final class PreparedListenerWrapper extends ValueHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private PreparedCallback callback;

    /**
     * Create a new OnPreparedListener wrapper. The wrapper raises the callback before
     * delegating to the original listener.
     */
    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener delegate, PreparedCallback callback) {
        super(delegate);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        try {
            // Runs first and gets this wrapper, so the callback can see the wrapped listener
            // through getValue.
            callback.dispatch(this, mp);
        } catch (Throwable t) {
            LogHelper.logError(decode(0, "", '\0', "\0\0\0\0", "").intern(), decode(-1446418702, "", '\ub9a1', "\0\0\0\0", "").intern(), t, false);
        }
        // The wrapped listener may be null, and then only the callback runs.
        if (getValue() != null) getValue().onPrepared(mp);
    }

    public interface PreparedCallback {
        /**
         * Dispatch the prepared event of underlying media player.
         */
        void dispatch(PreparedListenerWrapper listener, MediaPlayer mp);
    }

    /**
     * Works on copies of the encoded and padding chars and mixes them with CharBlockMixer.mixPair
     * once per output char. Each secondary char is XORed with a chain element and the static keys,
     * so the result has one char per secondary char.
     */
    private static String decode(int charOffset, String secondary, char key, String padding, String encoded) {
        char[] keyChars = padding != null ? padding.toCharArray() : null;
        char[] secondaryChars = secondary != null ? secondary.toCharArray() : null;
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;

        char[] keyChain = encodedChars.clone();
        char[] offsetChain = keyChars.clone();
        keyChain[0] ^= key;
        offsetChain[2] += charOffset;

        int length = secondaryChars.length;
        char[] decoded = new char[length];

        for (int i = 0; i < length; i++) {
            CharBlockMixer.mixPair(keyChain, offsetChain, i);

            decoded[i] = (char) (secondaryChars[i] ^ keyChain[(i + 3) % 4] ^ PreparedListenerWrapper.key ^ seedInt ^ charKey);
        }

        return new String(decoded);
    }

    private static int index = 0;

    private static int counter = 1;

    private static char charKey = '\u4aaf';

    private static long key = 0L;

    private static int seedInt = 0;


}

/*
 * Wraps a MediaPlayer seek-complete listener so that a callback fires on each seek-complete event,
 * ahead of the wrapped listener. Anything the callback throws is caught and logged, so a failing
 * callback never stops delivery to the wrapped listener. The private decode helper produces both
 * log strings.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Wrapper class for event delivery OnSeekComplete listener.
 * Register the wrapper instance to media player to get event callback.
 */
public final class SeekCompleteListenerWrapper extends ValueHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    private SeekCallback callback;

    /**
     * Create a new OnSeekCompleteListener wrapper. The wrapper raises the callback before
     * delegating to the original listener.
     */
    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener delegate, SeekCallback callback) {
        super(delegate);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        try {
            // The callback receives this wrapper along with the player and runs before delegation.
            callback.dispatch(this, mp);
        } catch (Throwable t) {
            LogHelper.logError(decode(0, "", '\0', "\0\0\0\0", "").intern(), decode(520263198, "", '\0', "\0\0\0\0", "").intern(), t, false);
        }
        // Delegation is skipped when no listener was wrapped.
        if (getValue() != null) getValue().onSeekComplete(mp);
    }

    public interface SeekCallback {
        /**
         * Dispatch the seek complete event of underlying media player.
         */
        void dispatch(SeekCompleteListenerWrapper listener, MediaPlayer mp);
    }

    /**
     * The encoded and padding values must be non-null and have at least one and three chars,
     * because indexes 0 and 2 are changed before the loop.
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

            // XOR with the long key widens the value to long, and the char cast keeps only its low
            // 16 bits.
            decoded[i] = (char) (secondaryChars[i] ^ keyChain[(i + 3) % 4] ^ SeekCompleteListenerWrapper.key ^ seedInt ^ charKey);
        }

        return new String(decoded);
    }

    private static int index = 0;

    private static int counter = 1;

    private static char charKey = '\u73b9';

    private static long key = 0L;

    private static int seedInt = 0;


}

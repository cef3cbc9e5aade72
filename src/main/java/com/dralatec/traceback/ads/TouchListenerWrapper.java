/*
 * Wraps an existing View.OnTouchListener so that a TouchCallback runs on each touch before the
 * wrapped listener sees the event.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper extends ValueHolder<View.OnTouchListener>
    implements
        View.OnTouchListener
{
    private static long decodeKey = 7377647405581413982L;


    public TouchListenerWrapper(final View.OnTouchListener onTouchListener, final TouchCallback callback)
    {
        super(onTouchListener);
        this.callback = callback;
    }
    private TouchCallback callback;
    
    @Override
    public final boolean onTouch(final View v, final MotionEvent event)
    {
        try
        {
            // Anything the callback throws is caught and logged, so the wrapped listener still
            // receives the event.
            this.callback.handleTouch(this, v, event);
        } catch (Throwable error)
        {
            LogHelper.logError(xorDecode("").intern(), xorDecode("").intern(), error, false);
        }
        // With no wrapped listener the touch is reported as not consumed; otherwise only the
        // wrapped listener's result counts.
        return (getValue() != null) && (getValue().onTouch(v, event));
    }
    
    // Decodes an obfuscated string: each char after the first is XORed with its index times the first char and the key.
    private static String xorDecode(final String encoded)
    {
        final char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        final char seed = encodedChars[0];
        final char[] decoded = new char[encodedChars.length - 1];
        for (int i = 1; i < encodedChars.length; i++)
        {
            decoded[i - 1] = (char) (encodedChars[i] ^ i * seed ^ decodeKey);
        }
        return new String(decoded);
    }
    
    /**
     * The callback gets this wrapper as its first argument, and onTouch ignores the boolean it
     * returns.
     */
    public interface TouchCallback
    {
        boolean handleTouch(final TouchListenerWrapper me, final View v, final MotionEvent event);
    }
}

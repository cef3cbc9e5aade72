package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Wrapper class for event delivery OnClick listener.
 * Register the wrapper instance with view to get event callback.
 */
public final class ClickListenerWrapper extends ValueHolder<View.OnClickListener> implements View.OnClickListener {
    private ClickCallback callback;

    /**
     * Create a new OnClickListener wrapper. The wrapper raises the callback before
     * delegating to the original listener.
     */
    public ClickListenerWrapper(View.OnClickListener delegate, ClickCallback callback) {
        super(delegate);
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        try {
            callback.dispatch(this, view);
        } catch (Throwable t) {
            LogHelper.logError(decode(new int[]{}, 31).intern(), decode(new int[]{}, 28).intern(), t, false);
        }
        if (getValue() != null) getValue().onClick(view);
    }

    public interface ClickCallback {
        /**
         * Dispatch the click event of underlying view.
         */
        void dispatch(ClickListenerWrapper listener, View view);
    }

    private static String decode(int[] encodedData, int length) {
        char[] result = new char[4];
        char[] output = new char[encodedData.length << 1];
        int[] scheduleKey = table.clone();
        for (int i = 0; i < encodedData.length; i += 2) {
            result[0] = (char) (encodedData[i] >> 16);
            result[1] = (char) encodedData[i];
            result[2] = (char) (encodedData[i + 1] >> 16);
            result[3] = (char) encodedData[i + 1];
            BlockCipher.crypt(result, scheduleKey, false);
            output[i << 1] = result[0];
            output[(i << 1) + 1] = result[1];
            output[(i << 1) + 2] = result[2];
            output[(i << 1) + 3] = result[3];
        }
        return new String(output, 0, length);
    }

    private static int index = 0;

    private static int counter = 1;

    private static int[] table = {};


}

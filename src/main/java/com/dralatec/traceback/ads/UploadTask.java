/*
 * Runs one upload attempt on an AsyncTask background thread and routes its outcome to a
 * ResultListener. When the uploader's connectivity receiver reports no connection, the task
 * registers a RetryOnConnect and ends, and the listener hears nothing until connectivity returns
 * and executeTask runs again. Otherwise it calls the supplier; a non-null response goes to the
 * main thread through ResponseDelivery, a null one through ResultNotifier. Exceptions are reported
 * directly to the listener.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;

import com.dralatec.traceback.LogUtils;

/**
 * Background task that runs a response supplier once connected and reports the result to a listener.
 */

final class UploadTask extends AsyncTask<Object, Object, Object> {

    /**
     * Gives this task, and the RetryOnConnect it may create, access to the shared sender and to
     * executeTask.
     */
    final TraceUploader uploader;
    // Step counters used by the branch checks below.
    private static int seedC;
    private static int seedD = 1;
    // Offset subtracted from each decoded character.
    private static int seedE = 168;

    UploadTask(final TraceUploader traceUploader)
    {
        super();
        uploader = traceUploader;
    }

    /**
     * Each char of s is shifted by shift minus seedE (e.g. 261 - 168 = +93), then the result is
     * rotated left by rotation and optionally reversed; s must have at least length chars.
     */
    private static String decodeString(int rotation, String s, int length, boolean reversed, int shift) {
        char[] chars = null;

        int step = seedD + 41;
        seedC = step % 128;

        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        if (s != null) {
            chars = s.toCharArray();
        }

        char[] source, ret, source2;

        source = chars;
        ret = new char[length];
        int loopStep = seedD + 45;
        seedC = loopStep % 128;

        for (int i = 0; !(i >= length); i++) {
            ret[i] = (char) (source[i] + shift);
            ret[i] -= seedE;
        }

        if (!(rotation <= 0)) {
            source2 = new char[length];
            System.arraycopy(ret, 0, source2, 0, length);
            System.arraycopy(source2, 0, ret, length - rotation, rotation);
            System.arraycopy(source2, rotation, ret, 0, length - rotation);
        }
        if (reversed) {
            int reverseStep = seedD + 35;
            seedC = reverseStep % 128;
            source = new char[length];
            for (int i = 0; !(i >= length); i++) {
                int charStep = seedC + 41;
                seedD = charStep % 128;
                source[i] = ret[length - i - 1];
            }
        } else {
            source = ret;
        }
        return new String((char[]) source);
    }

    @Override
    protected final Object doInBackground(final Object... params)
    {
        int step = seedC + 121;
        seedD = step % 128;
        final ResultListener listener = (ResultListener)params[0];
        final TraceUploader.ResponseSupplier supplier = (TraceUploader.ResponseSupplier)params[1];

        // Offline: the retry listener re-runs the request later, and this call reports nothing to
        // the listener.
        if (!uploader.sender.isConnected())
        {
            final RetryOnConnect retry = new RetryOnConnect(this, listener, supplier);
            uploader.sender.addListener(retry);
        }
        else
        {
            try
            {
                // The network call happens here, off the main thread.
                final TraceEvent response = supplier.getResponse();
                if (response != null)
                {
                    final String key = HttpHelper.extractJson(response);
                    LogUtils.LogDebug(TraceUploader.logTag, decodeString(39, "", 46, true, 261).intern() + key);

                    // Success is handed to the main thread rather than called here, so listeners
                    // run on that thread.
                    final ResponseDelivery responseDelivery = new ResponseDelivery(this, listener, response);
                    ThreadDispatcher.runOnMainThread(responseDelivery);
                }
                else
                {
                    // Only reached with a null response, so ResultNotifier reports the code as -1.
                    final ResultNotifier failure = new ResultNotifier(this, response, listener);
                    ThreadDispatcher.runOnMainThread(failure);
                }
            }
            catch (final Exception ex)
            {
                // Unlike the other two outcomes, this failure is reported on the background
                // thread, with a null response and the exception's localized message appended to a
                // fixed prefix.
                listener.onFailure(null, decodeString(12, "", 30, false, 263).intern() + ex.getLocalizedMessage());
            }
        }

        int endStep = seedD + 45;
        seedC = endStep % 128;
        if (endStep % 2 != 0) {
            int trap = 48 / 0;
        }
        // The task result is not used; every outcome goes through the listener.
        return null;
    }
}

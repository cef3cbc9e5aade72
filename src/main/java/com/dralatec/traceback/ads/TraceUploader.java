/*
 * Queues JSON POST requests to run in the background and reports each result to a ResultListener.
 * upload checks the URL and wraps HttpHelper.postJson in a ResponseSupplier. executeTask then
 * starts a fresh UploadTask unless the uploader has been closed. The shared ConnectivityReceiver
 * lets UploadTask defer work while offline and retry through RetryOnConnect. Text for logging
 * comes from decodeString, which reads the static decodeTable, so initDecodeTable has to run
 * before any string is built.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * Posts JSON payloads in the background, retrying once connectivity returns if needed.
 */

public final class TraceUploader {

    // Step counters used by the branch checks below.
    static int seedA;
    private static char[] decodeTable;
    /**
     * Shared log tag, also used by UploadTask for its debug output.
     */
    static String logTag;
    static int seedB;

    /**
     * Reached by UploadTask and RetryOnConnect to check connectivity and to register or remove
     * retry listeners.
     */
    ConnectivityReceiver sender;
    private android.content.Context appContext;
    /**
     * While true, executeTask logs an error and starts no task.
     */
    private boolean closed = false;

    static {
        seedB = 1;
        // decodeString copies from decodeTable, so the table must exist before logTag is built on
        // the next line.
        initDecodeTable();
        logTag = decodeString("", false, new int[]{}).intern();
        int step = seedA + 81;
        seedB = step % 128;
        if (step % 2 == 0) {
            int trap = 39 / 0;
        }
    }

    public TraceUploader(final android.content.Context context) {
        // The application context is stored, so the uploader does not hold on to the passed
        // context.
        appContext = context.getApplicationContext();
        sender = new ConnectivityReceiver(context.getApplicationContext());
    }

    public final ConnectivityReceiver getSender() {
        int step = seedA + 89;
        seedB = step % 128;
        ConnectivityReceiver result = sender;
        if (step % 2 == 0) {
            int trap = 68 / 0;
        }
        return result;
    }

    /**
     * Stops connectivity callbacks, so deferred retries no longer fire; whether closed ends up
     * true and blocks later executeTask calls depends on the parity of seedB + 5.
     */
    public final void resetState() {
        int step = seedB + 5;
        seedA = step % 128;
        if (step % 2 == 0) {
            sender.unregister();
            closed = true;

            return;
        }
    sender.unregister();
    closed = false;

}

    public final
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    void upload(final String url, final JSONObject json, ResultListener listener) {
        // TextUtils.isEmpty is true for null or zero length, so either kind of URL skips the
        // request and only logs.
        if (!TextUtils.isEmpty(url) == true) {
        // The POST is not sent here; the supplier defers it until UploadTask calls getResponse on
        // its background thread.
        final ResponseSupplier supplier = new ResponseSupplier() {
        @Override
        public final TraceEvent getResponse()
        {
            return HttpHelper.postJson(json, url);
        }
    };
        TraceUploader.this.executeTask(listener, supplier);
        int step = seedB + 89;
        seedA = step % 128;
        return;
    }
    LogUtils.LogError(logTag, decodeString("", true, new int[]{}).intern());
    int step = seedB + 91;
    seedA = step % 128;
}

    /**
     * Used both for first submissions and for retries from RetryOnConnect, so both paths honour
     * the closed flag.
     */
    final void executeTask(final ResultListener listener, final ResponseSupplier supplier) {
        int step = seedA + 57;
        seedB = step % 128;
        if (!closed) {
            // A new task is created each time because an AsyncTask instance can be executed only
            // once.
            final UploadTask task = new UploadTask(this);
            // UploadTask.doInBackground casts params[0] to ResultListener and params[1] to
            // ResponseSupplier, so listener and supplier are expected in that order.
            UrlJsonUtils.executeAsync(task, listener, supplier);
            int doneStep = seedB + 91;
            seedA = doneStep % 128;
        }
        else {
            int logStep = seedA + 43;
            seedB = logStep % 128;
            LogUtils.LogError(logTag, (logStep % 2 != 0) ? decodeString("", true, new int[]{}).intern() : decodeString("", false, new int[]{}).intern());
            return;
        }
    }

    /**
     * Produces the response on demand; a null result is reported to the listener as a failure.
     */
    interface ResponseSupplier {
        TraceEvent getResponse();
    }

    // Decodes an obfuscated string from decodeTable; args are {offset, length, subtract, rotation}.
    private static String decodeString(String s, boolean reversed, int[] args) {
        try {
            byte[] bytes = null;

            if (s != null) {
                int step = seedB + 39;
                seedA = step % 128;
                bytes = s.getBytes("");
            }

            int length, offset, subtract, rotation;
            char[] source, ret, source2, source3;

            // args must hold at least four entries, and offset + length must lie within
            // decodeTable, or arraycopy throws.
            offset = args[0];
            length = args[1];
            subtract = args[2];
            rotation = args[3];
            source = decodeTable;
            source3 = new char[length];

            System.arraycopy(source, offset, source3, 0, length);

            if (bytes != null) {
                ret = new char[length];
                char previous = 0;
                for (int i = 0; !(i >= length); i++) {
                    int step = seedB + 107;
                    seedA = step % 128;
                    // Each output char is twice the source char, plus 1 when the matching byte is
                    // 1, minus the previous output char; e.g. source {3,4} with bytes {1,0} gives
                    // 7, then 8 + 0 - 7 = 1.
                    ret[i] = (char) ((source3[i]) * 2 + (bytes[i] == 1 ? 1 : 0) - previous);
                    previous = ret[i];
                }
            } else {
                ret = source3;
            }
            // Rotates left by rotation places: "abcde" with rotation 2 becomes "cdeab"; rotation
            // must not exceed length.
            if (!(rotation <= 0)) {
                int step = seedB + 117;
                seedA = step % 128;
                source2 = new char[length];
                System.arraycopy(ret, 0, source2, 0, length);
                System.arraycopy(source2, 0, ret, length - rotation, rotation);
                System.arraycopy(source2, rotation, ret, 0, length - rotation);
            }
            if (reversed) {
                source = new char[length];
                int step = seedB + 93;
                seedA = step % 128;
                for (int i = 0; !(i >= length); i++) {
                    source[i] = ret[length - i - 1];
                }
            } else {
                source = ret;
            }
            // Subtraction happens only for a positive args[2], and it applies to the array after
            // any reversal.
            if (!(subtract <= 0)) {
                for (int i = 0; i < length; i++)
                    source[i] -= args[2];
            }
            String result = new String((char[]) source);
            int step = seedB + 87;
            seedA = step % 128;
            if (step % 2 != 0) {
                int trap = 67 / 0;
            }
            return result;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Called from the static initializer so that decodeTable is set before the first decodeString
     * call.
     */
    static void initDecodeTable() {
        decodeTable = new char[]{};
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

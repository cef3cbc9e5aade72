/*
 * Runs the manager's detection checks for one key with the stored context, tag and job list. If
 * the checks throw, it records a TaskRecord with result 4 under the key, stores the root cause's
 * text under the log tag, and logs the error with the key.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ConnectorSetupRunnable extends SafeRunnable
{
    private List items;
    private Context context;
    private AdsManager owner;
    private String key;
    private String tag;
    private static long cipherKey = -1899145904800581345L;

    ConnectorSetupRunnable(AdsManager store, String key, Context appContext, String logTag, List jobs)
    {
        this.owner = store;
        this.key = key;
        this.context = appContext;
        this.tag = logTag;
        this.items = jobs;
    }

    @Override
    public final void safeRun()
    {
        LogUtils.LogDebug(decode("").intern(), decode("").intern() + key);
        try
        {
            // Any Throwable is caught, not only exceptions, so a failing check ends in a recorded
            // result instead of leaving the runnable.
            AdsManager.runDetectionChecks(owner, context, tag, key, items);
        }
        catch (Throwable ex)
        {
            // The record is built with the manager's status listener, and the numeric result 4 is
            // what marks this key's failure.
            TaskRecord record = new TaskRecord(tag, owner.statusListener);
            record.setResult(4);
            owner.getAdWrappers().put(key, record);
            owner.getAdNames().put(tag, LogHelper.getRootCause(ex).toString());
            LogHelper.logErrorDetailed(decode("").intern(), decode("").intern() + key, ex, true, true);
        }
    }

    // Decodes an obfuscated string constant; the first four chars only serve as key material.
    private static String decode(String cipherText)
    {
        char[] data = cipherText == null ? null : cipherText.toCharArray();
        // After LongKeyCipher, each char from index 4 on is xored with data[index % 4] and with
        // (index - 4) times cipherKey, and the first four chars are dropped. Index 5, for example,
        // uses data[1] and one cipherKey.
        data = LongKeyCipher.decode(cipherKey, data);
        int index = 4;
        while (index < data.length)
        {
            data[index] = (char) (data[index] ^ data[index % 4] ^ (index - 4) * cipherKey);
            index++;
        }
        return new String(data, 4, data.length - 4);
    }
}

package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class LoadTask extends SafeRunnable
{
    private List items;
    private Context context;
    private AdsManager owner;
    private String key;
    private String tag;
    private static long cipherKey = -1899145904800581345L;

    LoadTask(AdsManager store, String key, Context appContext, String logTag, List jobs)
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
            AdsManager.loadSequence(owner, context, tag, key, items);
        }
        catch (Throwable ex)
        {
            TaskRecord record = new TaskRecord(tag, AdsManager.getTaskHandler(owner));
            record.setResult(4);
            AdsManager.getTasks(owner).put(key, record);
            AdsManager.getErrors(owner).put(tag, LogHelper.getRootCause(ex).toString());
            LogHelper.logErrorDetailed(decode("").intern(), decode("").intern() + key, ex, true, true);
        }
    }

    // Decodes an obfuscated string constant; the first four chars only serve as key material.
    private static String decode(String cipherText)
    {
        char[] data = cipherText == null ? null : cipherText.toCharArray();
        data = Cipher2.expand(cipherKey, data);
        int index = 4;
        while (index < data.length)
        {
            data[index] = (char) (data[index] ^ data[index % 4] ^ (index - 4) * cipherKey);
            index++;
        }
        return new String(data, 4, data.length - 4);
    }
}

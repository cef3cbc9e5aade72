/*
 * Registers one ad network connector with the AdsManager and records the outcome on its
 * TaskRecord. safeRun builds the connector's JSON entry and stores it in the manager's per-network
 * map under the network name. It then picks one of four outcomes from the connector's SDK version
 * and the manager's filter: complete at once, complete with an extra flag, post setup to the
 * connector handler and add the session to the loaded list, or mark the task skipped.
 * onThrowableCaught marks the task FAILED and logs with the label.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds what one registration needs; store, session and task are package-visible so the anonymous
 * setup runnable can reach them through outer.
 */
final class ConnectorRegisterRunnable extends SafeRunnable
{
    final AdsManager store;
    private Context context;
    final TaskRecord task;
    final Connector session;
    /**
     * requestId appears only in the log of the skipped branch, and label only in the log written
     * by onThrowableCaught.
     */
    private String requestId;
    private String label;
    /**
     * These three statics are xored into every character that decode returns, so changing any of
     * them changes every string it produces.
     */
    private static char cipherChar = '\u9245';
    private static long cipherLong = 0;
    private static int cipherSalt = 0;

    ConnectorRegisterRunnable(AdsManager store, Connector session, TaskRecord t, Context appContext, String requestId, String label)
    {
        this.store = store;
        this.session = session;
        this.task = t;
        this.context = appContext;
        this.requestId = requestId;
        this.label = label;
    }

    @Override
    public final void safeRun() throws Exception
    {
        // The network name, used below as the key of the manager's filter check.
        String agent = session.getNetworkName();
        JSONObject entry = AdsManager.buildAdJson(session);
        // A temporary flag put on the entry while a branch runs; it is removed again at the end of
        // safeRun once the branch has completed normally.
        entry.put(decode("", "", '\u7066', 0, "").intern(), true);
        // Stored before branching, so every outcome, including the later setup-failure handler,
        // edits this same object, which it finds again by network name.
        store.getAdDataById().put(session.getNetworkName(), entry);
        String rewardCode = session.getSdkVersion();
        // A version equal to this decoded constant completes the task at once, with no filter
        // check and no setup.
        if (decode("", "", '\0', 0, "").intern().equals(rewardCode))
        {
            LogUtils.LogDebug(decode("", "", '\0', 1421967016, "").intern(), session.getDisplayName() + decode("", "", '\0', 0, "").intern());
            task.setAction(TaskRecord.Action.COMPLETE);
        }
        else if (store.passesFilter(agent))
        {
            // A network that passes the manager's filter is also completed without setup, and its
            // entry gets an extra flag set to true.
            LogUtils.LogDebug(decode("", "", '\0', 1421967016, "").intern(), session.getDisplayName() + decode("", "", '\u69db', -494740535, "").intern());
            task.setAction(TaskRecord.Action.COMPLETE);
            entry.put(decode("", "", '\u4a77', 504734967, "").intern(), true);
        }
        else if (AdsManager.isVersionSupported(session, rewardCode))
        {
            final ConnectorRegisterRunnable outer = this;
            // Setup is posted to the connector handler, so safeRun returns before setupAds runs;
            // the session is added to the loaded list straight away, not after setup succeeds.
            store.agent.getConnectorHandler().post(new SafeRunnable()
            {
                @Override
                public final void safeRun()
                {
                    outer.session.setupAds();
                    // The task moves to RUN only when setupAds returns without throwing.
                    outer.task.setAction(TaskRecord.Action.RUN);
                    LogUtils.LogDebug(decodeChars("").intern(), outer.session.getDisplayName() + decodeChars("").intern());
                }

                @Override
                public final void onThrowableCaught(Throwable error)
                {
                    try
                    {
                        // The entry stored by safeRun is flagged false; a JSONException here is
                        // only logged, so the ERROR result and the logs below still follow.
                        outer.store.getAdDataById().get(outer.session.getNetworkName()).put(decodeChars("").intern(), false);
                    }
                    catch (JSONException e)
                    {
                        LogUtils.LogError(decodeChars("").intern(), decodeChars("").intern(), e);
                    }
                    outer.task.setResult(TaskRecord.ResultCode.ERROR);
                    LogHelper.logErrorDetailed(decodeChars("").intern(), decodeChars("").intern() + outer.session.getDisplayName() + decodeChars("").intern(), error, true, true);
                    LogUtils.ExtLogError(decodeChars("").intern(), decodeChars("").intern() + outer.session.getDisplayName() + decodeChars("").intern());
                }

                // xored into each character that decodeChars produces.
                private long innerCipherKey = -5733634883766755204L;

                // Decodes an obfuscated string constant; the first char is the key.
                private String decodeChars(String cipheredValue)
                {
                    // The result is one char shorter than the input: char i, counted from 1, is
                    // data[i] xor i times the first char xor innerCipherKey, cut to 16 bits. A
                    // three-char input gives two chars, the second from data[2] ^ 2*data[0] ^
                    // innerCipherKey.
                    char[] data = cipheredValue == null ? null : cipheredValue.toCharArray();
                    char mask = data[0];
                    char[] result = new char[data.length - 1];
                    int position = 1;
                    while (position < data.length)
                    {
                        result[position - 1] = (char) (data[position] ^ position * mask ^ innerCipherKey);
                        position++;
                    }
                    return new String(result);
                }
            });
            store.getLoadedAds().add(session);
        }
        else
        {
            // Any other version is unsupported: the entry is flagged false, the task marked
            // SKIPPED, and an error logged with the request id.
            entry.put(decode("", "", '\u3649', -261948155, "").intern(), false);
            task.setResult(TaskRecord.ResultCode.SKIPPED);
            decode("", "", '\ue5ef', 1636834341, "").intern();
            LogHelper.logErrorDetailed(decode("", "", '\0', 1421967016, "").intern(), requestId + decode("", "", '\ue5ef', 1636834341, "").intern(), null, true, true);
        }
        entry.remove(decode("", "", '\u7066', 0, "").intern());
    }

    @Override
    public final void onThrowableCaught(Throwable error)
    {
        // FAILED is set here, which is distinct from the ERROR set by the setup handler and the
        // SKIPPED set for an unsupported version.
        task.setResult(TaskRecord.ResultCode.FAILED);
        LogHelper.logErrorDetailed(decode("", "\0\0\0\0", '\0', 1421967016, "").intern(), decode("", "\0\0\0\0", '\u12c7', 290540225, "").intern() + label, error, true, true);
    }

    // Decodes an obfuscated string constant using a rolling four-char mask.
    private static String decode(String text, String keyText, char seed, int shift, String maskText)
    {
        char[] maskSource = maskText == null ? null : maskText.toCharArray();
        char[] keySource = keyText == null ? null : keyText.toCharArray();
        char[] data = text == null ? null : text.toCharArray();
        // Both key arrays are cloned, so the caller's arrays stay unchanged while the seed is
        // folded into the first mask and the shift is added to the third key char.
        char[] masks = maskSource.clone();
        char[] keys = keySource.clone();
        masks[0] = (char) (seed ^ masks[0]);
        keys[2] += (char) shift;
        int length = data.length;
        char[] result = new char[length];
        int position = 0;
        while (position < length)
        {
            // mixPair updates masks and keys before each char; position p then reads
            // masks[(p+3)%4], so positions 0, 1, 2 and 3 use masks 3, 0, 1 and 2.
            CharBlockMixer.mixPair(masks, keys, position);
            result[position] = (char) (data[position] ^ masks[(position + 3) % 4] ^ cipherLong ^ cipherSalt ^ cipherChar);
            position++;
        }
        return new String(result);
    }
}

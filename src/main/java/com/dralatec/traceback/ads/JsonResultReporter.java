/*
 * Wraps a result string in a one-field JSON object and posts it through EventManager.postEvent.
 * The field key, the event name and the log texts are all rebuilt by fixString. fixString expands
 * a char array with KeySchedule.transform and unmasks it with the first four chars.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResultReporter
{
    // Counters driving the obfuscated branches; the alternate branches never run.
    private static int flowStep = 1;
    private static int flowIndex;

    private static long decodeKey = 7055725976252010562L;

    public static void sendResult(String s, EventManager eventManager)
    {
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put(fixString("").intern(), s);
            eventManager.postEvent(fixString("").intern(), jsonobject);
        }
        catch (JSONException jsonexception)
        {
            LogUtils.LogError(fixString("").intern(), fixString("").intern(), jsonexception);
            // On JSONException nothing is posted; the error is logged and the method returns.
            return;
        }
        flowIndex = (flowStep + 15) % 128;
    }

    // Decodes an obfuscated string constant; the first four chars of the decoded buffer are the key.
    private static String fixString(String s)
    {
        flowIndex = (flowStep + 79) % 128;
        char[] chars = null;
        if (s != null)
        {
            flowIndex = (flowStep + 119) % 128;
            chars = s.toCharArray();
        }
        // transform must return at least four chars, or the String constructor below gets a
        // negative count.
        char[] decoded = KeySchedule.transform(decodeKey, chars);
        for (int i = 4; i < decoded.length; i++)
        {
            flowStep = (flowIndex + 53) % 128;
            // Each char from index 4 on is XORed with decoded[i % 4] and with the low 16 bits of
            // (i - 4) * decodeKey, so i = 5 uses decoded[1] and one times decodeKey. The first
            // four chars are never changed, so they stay valid as the key.
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
        }

        String result = new String(decoded, 4, decoded.length - 4);
        int step = flowIndex + 21;
        flowStep = step % 128;
        if (step % 2 == 0)
        {
            ((JsonResultReporter) null).superHashCode();
        }
        return result;
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}

/*
 * Turns ad callbacks into JSON events for an AdEventTracker. trackShown sends its event to
 * onAdRequested, trackFailed to onAdStarted, trackClicked to onAdClicked and trackClosed to
 * onAdClosed, and each event comes from buildEventJson. buildEventJson copies the caller's details
 * and removes the EXCLUDED key from the copy. It then hands the copy to JsonUtils.merge together
 * with an object holding an id, the network, a label, the ad type and a flag. Label and flag key
 * are rebuilt by decodeText from static tables, and the static counters are shared by every
 * instance and changed on each call.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventForwarder
{
    // Counters driving the obfuscated branches; the alternate branches never run.
    private static int flowIndex;
    /**
     * Every write to flowIndex or flowStep takes % 128, so both stay in 0..127, and the parity of
     * a counter plus an odd constant chooses the branch in each method.
     */
    private static int flowStep = 1;

    /**
     * These are read only by decodeText. Entries come from byteTable whenever it is non-null and
     * from shortTable otherwise, while offsetA shifts the first char, offsetB the length and
     * offsetC the table index.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int offsetA = -1722577971;
    private static int offsetB = 54;
    private static int offsetC = -1139057307;

    private final AdEventTracker eventTracker;

    public AdEventForwarder(AdEventTracker eventTracker)
    {
        this.eventTracker = eventTracker;
    }

    public final void trackShown(String adId, Advertising.AdType adType, JSONObject details)
    {
        // Both branches send the same built event to onAdRequested.
        int step = flowIndex + 79;
        flowStep = step % 128;
        if (step % 2 == 0)
        {
            eventTracker.onAdRequested(buildEventJson(adId, adType, details));
            ((AdEventForwarder) null).superHashCode();
        }
        else
        {
            eventTracker.onAdRequested(buildEventJson(adId, adType, details));
        }
    }

    public final void trackFailed(String adId, Advertising.AdType adType, JSONObject details)
    {
        flowIndex = (flowStep + 79) % 128;
        // Failures are passed to onAdStarted; the counter updates around the call do not change
        // the event.
        eventTracker.onAdStarted(buildEventJson(adId, adType, details));
        int step = flowIndex + 59;
        flowStep = step % 128;
        if (step % 2 != 0)
        {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public final void trackClicked(String adId, Advertising.AdType adType, JSONObject details)
    {
        int step = flowStep + 69;
        flowIndex = step % 128;
        if (step % 2 != 0)
        {
            // Clicks reach onAdClicked with the same event from either branch.
            eventTracker.onAdClicked(buildEventJson(adId, adType, details));
            int quotient = 42 / 0;
        }
        else
        {
            eventTracker.onAdClicked(buildEventJson(adId, adType, details));
        }
    }

    public final void trackClosed(String adId, Advertising.AdType adType, JSONObject details)
    {
        int step = flowIndex + 91;
        flowStep = step % 128;
        if (step % 2 != 0)
        {
            // Closes reach onAdClosed with the same event from either branch.
            eventTracker.onAdClosed(buildEventJson(adId, adType, details));
        }
        else
        {
            eventTracker.onAdClosed(buildEventJson(adId, adType, details));
            int quotient = 83 / 0;
        }
        flowStep = (flowIndex + 101) % 128;
    }

    private static JSONObject buildEventJson(String adId, Advertising.AdType adType, JSONObject details)
    {
        JSONObject obj = new JSONObject();
        try
        {
            // details must be non-null, and optString gives an empty string when AD_ID is absent.
            // An id already in details is kept; otherwise the id is the unsigned hex of the hash
            // of the string adId + adType, so a hash of -1 becomes ffffffff and the same pair
            // always gives the same id.
            String existingId = details.optString(EventKeys.AD_ID);
            String id = TextUtils.isEmpty(existingId)
                    ? Integer.toHexString((adId + adType).hashCode()) : existingId;
            obj.put(EventKeys.AD_ID, id);
            // The network field holds adId itself, not the derived id.
            obj.put(EventKeys.NETWORK, adId);
            // The label and the key of the true flag below are rebuilt on each call, and intern()
            // makes repeated results share one String instance.
            obj.put(EventKeys.LABEL, decodeText((byte) 0, 1139057307, (short) 52, 1722578087, -55).intern());
            obj.put(EventKeys.AD_TYPE, adType.getValue());
            obj.put(decodeText((byte) 0, 1139057316, (short) -21, 1722578070, -55).intern(), true);
        }
        catch (JSONException e)
        {
            // If a put fails, the partly filled obj is still merged, so the caller gets the copy
            // with whatever fields were set before the failure.
            JSONObject localJSONObject = JsonUtils.copyObject(details);
            localJSONObject.remove(EventKeys.EXCLUDED);
            JsonUtils.merge(localJSONObject, obj);
            return localJSONObject;
        }
        flowIndex = (flowStep + 7) % 128;
        // The success path ends the same way as the catch path: the copy without EXCLUDED, passed
        // to JsonUtils.merge with obj, is returned.
        JSONObject o = JsonUtils.copyObject(details);
        o.remove(EventKeys.EXCLUDED);
        JsonUtils.merge(o, obj);
        return o;
    }

    // Decodes an obfuscated string constant from the lookup tables.
    private static String decodeText(byte xorKey, int tableOffset, short delta, int firstChar, int lengthSeed)
    {
        StringBuilder builder = new StringBuilder();
        // The length starts as lengthSeed + offsetB. The value -1 means the length is read from
        // the table entry at offsetC + tableOffset instead, and lengthFromTable then adds one to
        // the start index.
        int length = lengthSeed + offsetB;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable)
        {
            int step = flowStep + 125;
            flowIndex = step % 128;
            if (step % 2 != 0)
            {
                byte[] table = byteTable;
                ((AdEventForwarder) null).superHashCode();
                if (table == null)
                    length = (short) (shortTable[offsetC + tableOffset] + offsetB);
                else
                    length = (byte) (byteTable[offsetC + tableOffset] + offsetB);
            }
            else if (byteTable == null)
                length = (short) (shortTable[offsetC + tableOffset] + offsetB);
            else
                length = (byte) (byteTable[offsetC + tableOffset] + offsetB);
        }
        // A length of zero or less yields an empty string.
        if (length > 0)
        {
            int step = flowIndex + 13;
            flowStep = step % 128;
            // Reading starts near the high end of the string's entries and walks down one entry
            // per char.
            int index = tableOffset + length - 2 + offsetC + (lengthFromTable ? 1 : 0);
            // The first char is firstChar + offsetA alone. Each later char adds (entry + delta) ^
            // xorKey to the previous one, so a string is stored as a chain of differences and the
            // char arithmetic wraps modulo 65536.
            char c = (char) (firstChar + offsetA);
            builder.append(c);
            for (int i = 1; i < length; i++)
            {
                int next;
                short value;
                // byteTable is chosen whenever it is non-null, even if it is empty, and entry plus
                // delta is truncated back to byte or short width.
                if (byteTable != null)
                {
                    next = index - 1;
                    value = (byte) (byteTable[index] + delta);
                }
                else
                {
                    next = index - 1;
                    value = (short) (shortTable[index] + delta);
                }
                c += value ^ xorKey;
                index = next;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}

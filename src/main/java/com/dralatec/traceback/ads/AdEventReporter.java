/*
 * Reports ad lifecycle events to an AdEventTracker as JSON built fresh on each call.
 * reportImpression sends a base event to onAdRequested and a full event to scheduleAdImpression;
 * reportClick sends a full event to onAdStarted, and reportFailure sends one to onAdClosed.
 * buildBaseEvent supplies the hashed id, ad type and network name, and buildEvent adds the
 * impression id and its id type. Strings are rebuilt by decodeText with a key stream from
 * CharKeyStream, and the counters are static and shared across instances.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter {
    // Counters driving the obfuscated branches; the alternate branches never run.
    private static int flowStep = 1;
    /**
     * Every write to flowStep or flowIndex takes % 128, so both stay in 0..127, and the parity of
     * a counter plus an odd constant picks each method's branch.
     */
    private static int flowIndex;

    /**
     * Together with the low 16 bits of decodeKey, these are XORed into every char decodeText
     * produces.
     */
    private static int xorMaskInt;
    private static char xorMaskChar;
    private static long decodeKey = 5399276429934198702L;

    private final AdEventTracker mEventTracker;

    public AdEventReporter(AdEventTracker eventTracker) {
        mEventTracker = eventTracker;
    }

    public final void reportImpression(Object adId, Advertising.AdType adType, String impressionId) {
        int step = flowIndex + 103;
        flowStep = step % 128;
        if (step % 2 != 0) {
            // The two events are separate objects, so changes the tracker makes to the requested
            // event do not reach the scheduled impression.
            mEventTracker.onAdRequested(buildBaseEvent(adId, adType));
            mEventTracker.scheduleAdImpression(buildEvent(adId, adType, impressionId));
        } else {
            mEventTracker.onAdRequested(buildBaseEvent(adId, adType));
            mEventTracker.scheduleAdImpression(buildEvent(adId, adType, impressionId));
            int length = ((Object[]) null).length;
        }
    }

    public final void reportClick(Object adId, Advertising.AdType adType, String impressionId) {
        int step = flowIndex + 77;
        flowStep = step % 128;
        if (step % 2 != 0) {
            // Clicks are reported through onAdStarted with the full event.
            mEventTracker.onAdStarted(buildEvent(adId, adType, impressionId));
        } else {
            mEventTracker.onAdStarted(buildEvent(adId, adType, impressionId));
            ((AdEventReporter) null).superHashCode();
        }
    }

    public final void reportFailure(Object adId, Advertising.AdType adType, String impressionId) {
        int step = flowIndex + 125;
        flowStep = step % 128;
        if (step % 2 != 0) {
            // Failures go to onAdClosed with the full event.
            mEventTracker.onAdClosed(buildEvent(adId, adType, impressionId));
        } else {
            mEventTracker.onAdClosed(buildEvent(adId, adType, impressionId));
            int quotient = 10 / 0;
        }
        flowIndex = (flowStep + 59) % 128;
    }

    private static JSONObject buildBaseEvent(Object adId, Advertising.AdType adType) {
        JSONObject localJSONObject = new JSONObject();
        try {
            // adId must be non-null, and its id is the hex of hashCode() read as unsigned, so a
            // hash of -2 becomes fffffffe.
            localJSONObject.put(EventKeys.AD_ID, Integer.toHexString(adId.hashCode()));
            Integer adTypeValue = null;
            // Without an adType the value stays null, and JSONObject.put with a null value removes
            // the key, so the event then has no AD_TYPE.
            if (adType != null) {
                flowStep = (flowIndex + 7) % 128;
                adTypeValue = adType.getValue();
                flowStep = (flowIndex + 35) % 128;
            }
            localJSONObject.put(EventKeys.AD_TYPE, adTypeValue);
            // The network name is rebuilt by decodeText on each call.
            localJSONObject.put(EventKeys.NETWORK, decodeText(0, "", '\0', "", "").intern());
        } catch (JSONException localJSONException) {
            // The exception is logged and the partly filled object is still returned, so callers
            // never see it.
            LogUtils.LogError(decodeText(52610624, "", '\0', "", "").intern(),
                    decodeText(1223057075, "", '\0', "", "").intern(), localJSONException);
        }
        int step = flowStep + 79;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            return localJSONObject;
        }
        int quotient = 17 / 0;
        return localJSONObject;
    }

    private static JSONObject buildEvent(Object adId, Advertising.AdType adType, String impressionId) {
        flowStep = (flowIndex + 63) % 128;
        // The base event is built first and then extended, so a full event has every base key plus
        // the two advertiser keys.
        JSONObject localJSONObject = buildBaseEvent(adId, adType);
        try {
            // impressionId is stored as the advertiser id and tagged with the package-name id
            // type; a null impressionId leaves the key out.
            localJSONObject.put(EventKeys.ADVERTISER_ID, impressionId);
            localJSONObject.put(EventKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
        } catch (JSONException localJSONException) {
            LogUtils.LogError(decodeText(52610624, "", '\0', "", "").intern(),
                    decodeText(-614152970, "", '\ue0ba', "", "").intern(), localJSONException);
        }
        int step = flowStep + 117;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            return localJSONObject;
        }
        int length = ((Object[]) null).length;
        return localJSONObject;
    }

    // Decodes an obfuscated string constant.
    private static String decodeText(int shift, String encoded, char mask, String stateKey, String seedKey) {
        // seedKey and stateKey must be non-null. seedKey needs four chars because seedCopy[(i + 3)
        // % 4] reads indices 3, 0, 1, 2 for i = 0..3, and stateKey needs three because
        // stateCopy[2] is changed.
        char[] seed = null;
        if (seedKey != null) {
            flowIndex = (flowStep + 7) % 128;
            seed = seedKey.toCharArray();
            flowIndex = (flowStep + 21) % 128;
        }
        char[] state = stateKey != null ? stateKey.toCharArray() : null;
        char[] data = null;
        if (encoded != null) {
            int step = flowStep + 59;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                data = encoded.toCharArray();
                ((AdEventReporter) null).superHashCode();
            } else {
                data = encoded.toCharArray();
            }
        }
        // CharKeyStream.advance receives the clones for each index, not the arrays taken from the
        // arguments.
        char[] seedCopy = seed.clone();
        char[] stateCopy = state.clone();
        // mask alters only the first seed char and shift only the third state char, so different
        // arguments give different streams from the same keys.
        seedCopy[0] = (char) (mask ^ seedCopy[0]);
        stateCopy[2] += (char) shift;
        int length = data.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            CharKeyStream.advance(seedCopy, stateCopy, i);
            // The XOR is done in long because of decodeKey. The int then char cast keeps the low
            // 16 bits, so there is one output char per encoded char.
            result[i] = (char) (int) (data[i] ^ seedCopy[(i + 3) % 4] ^ decodeKey ^ xorMaskInt ^ xorMaskChar);
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

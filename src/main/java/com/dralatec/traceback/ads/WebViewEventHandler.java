/*
 * Forwards WebView-side store, fetch and lifecycle callbacks to a ConnectorAdsHandler as named ad
 * events. Each callback decodes a short event suffix from a packed int array, and dispatchEvent
 * prepends a common decoded prefix before calling owner.dispatchAd. That call carries the async
 * flag and a list of event, WebView, extra data and Activity. Callbacks without extra data pass
 * null in the data slot. Two static counters, shared by every instance and by decodeString, are
 * stepped modulo 128 on each call, and their parity picks which length argument a handler passes
 * to decodeString.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class WebViewEventHandler extends WebViewCallbackAdapter {

    /**
     * Receives every event built by dispatchEvent; it is set only in the constructor.
     */
    private ConnectorAdsHandler owner;
    /**
     * Handed unchanged to dispatchAd as its second argument for every event from this instance.
     */
    private boolean async;
    /**
     * Base key for decodeString, which hands out a fresh clone on each call, so this shared array
     * itself is never passed to the cipher.
     */
    private static int[] keyTable = {1023371884, 2092371066, -121865654, 659652415, -1536247403, -1662325114, -1108133180, 1264709450, -525012736, -2002183086, -582540534, 1025560579, -700323659, -1898401692, -568709360, -670021774, 1051201663, -584787276};
    /**
     * Static step counters shared by all instances; each handler and decodeString rewrites them as
     * (other + constant) % 128, which keeps both in 0..127.
     */
    static private int opState = 1;
    static private int opCounter = 0;

    WebViewEventHandler(ConnectorAdsHandler owner, boolean async) {
        this.owner = owner;
        this.async = async;
    }

    /**
     * The untyped webview and activity are cast before dispatch, so an argument of another type
     * fails with ClassCastException while null passes through; the same holds for every
     * Object-typed handler below.
     */
    @Override
    public final void onStore(JSONObject event, Object webview, Object activity) {
        opState = (opCounter + 115) % 128;
        // Both branches decode the same six ints and differ only in the length requested; with
        // opCounter at 0, opState becomes 115, which is odd, so the else branch asks for 12 chars,
        // the same call onEventError makes.
        if ((opState % 2 == 0 ? 'T' : 'Z') != 'Z') {
            dispatchEvent(decodeString(new int[]{-1176054255, 2076098723, -951930591, 243186000, 2060072076, -434492155}, 93).intern(), event, (WebView)webview, null, (Activity)activity);
        } else {
            dispatchEvent(decodeString(new int[]{-1176054255, 2076098723, -951930591, 243186000, 2060072076, -434492155}, 12).intern(), event, (WebView)webview, null, (Activity)activity);
        }
        opState = (opCounter + 5) % 128;
    }

    @Override
    public final void onStoreWithExtra(final JSONObject event, Object webView, Object data, Object activity) {
        opState = (opCounter + 55) % 128;
        // Passes data through as the third list element, so the owner sees the extra object beside
        // event, WebView and Activity.
        dispatchEvent(decodeString(new int[]{1180673329, 595114569, 1268519078, -2057796528, 503976462, 928554659, -571176969, -559490740}, 15).intern(), event, (WebView) webView, data, (Activity) activity);
        opState = (opCounter + 5) % 128;
        // Returns only when the recomputed opState is odd; with opCounter at 0 it is 5, giving
        // 'J', so the method returns.
        if ((opState % 2 == 0 ? 'Y' : 'J') != 'Y') {
            return;
        }
        throw null;
    }

    @Override
    public final void onRemove(final JSONObject event, Object webView, Object activity) {
        opCounter = (opState + 49) % 128;
        // Same six ints and length 11 as the else branch of onEventStart, so both callbacks
        // dispatch under one name.
        dispatchEvent(decodeString(new int[]{-1703579843, -1000740166, 719910514, 786485970, -1176229171, -371458708}, 11).intern(), event, (WebView) webView, null, (Activity) activity);
        opCounter = (opState + 117) % 128;
    }

    @Override
    public final void onUpdate(final JSONObject event, Object webView, Object activity) {
        opState = (opCounter + 83) % 128;
        // Same four ints and length 8 as the else branch of onEventPause; four ints unpack to
        // eight chars, all of which are kept.
        dispatchEvent(decodeString(new int[]{1180673329, 595114569, -1416412301, 720266965}, 8).intern(), event, (WebView) webView, null, (Activity) activity);
        opCounter = (opState + 59) % 128;
        if ((opCounter % 2 != 0 ? 'M' : 'P') != 'P') {
            throw null;
        }
    }

    @Override
    public final void onUpdateWithExtra(final JSONObject event, Object webView, Object data, Object activity) {
        opState = (opCounter + 87) % 128;
        if ((opState % 2) == 0) {
            // Same six-int array as onEventResumeWithData, whose even-counter branch also asks for
            // 9 chars.
            dispatchEvent(decodeString(new int[]{1180673329, 595114569, 1268519078, -2057796528, 1176803829, -1794729655}, 20).intern(), event, (WebView) webView, data, (Activity) activity);
        } else {
            dispatchEvent(decodeString(new int[]{1180673329, 595114569, 1268519078, -2057796528, 1176803829, -1794729655}, 9).intern(), event, (WebView) webView, data, (Activity) activity);
        }
    }

    @Override
    public final void onFetch(final JSONObject event, Object webView, Object activity) {
        opState = (opCounter + 97) % 128;
        if ((opState % 2 == 0 ? '@' : '\b') != '\b') {
            // Same eight ints as onEventResume, whose else branch also asks for 16 chars, the full
            // unpacked length.
            dispatchEvent(decodeString(new int[]{-1703579843, -1000740166, 719910514, 786485970, -2092537828, -700351342, -335526270, 1064318605}, 60).intern(), event, (WebView) webView, null, (Activity) activity);
        } else {
            dispatchEvent(decodeString(new int[]{-1703579843, -1000740166, 719910514, 786485970, -2092537828, -700351342, -335526270, 1064318605}, 16).intern(), event, (WebView) webView, null, (Activity) activity);
        }
        opCounter = (opState + 41) % 128;
    }

    @Override
    public final void onFetchWithExtra(final JSONObject event, Object webView, Object data, Object activity) {
        opState = (opCounter + 33) % 128;
        if ((opState % 2 == 0 ? '1' : 'K') != 'K') {
            // Ten ints unpack to 20 chars, so the else length 20 keeps the whole decoded text;
            // onEventStartWithData uses the same array and length.
            dispatchEvent(decodeString(new int[]{-1452084431, 1082313727, -188676038, 2007904012, 1607934353, -176020709, 679870280, 671261501, 1119713524, -273617639}, 6).intern(), event, (WebView) webView, data, (Activity) activity);
        } else {
            dispatchEvent(decodeString(new int[]{-1452084431, 1082313727, -188676038, 2007904012, 1607934353, -176020709, 679870280, 671261501, 1119713524, -273617639}, 20).intern(), event, (WebView) webView, data, (Activity) activity);
        }
        opState = (opCounter + 35) % 128;
        if ((opState % 2) == 0) {
            throw null;
        }
    }

    @Override
    public final void onEvent(final JSONObject event, Object webView, Object activity) {
        opCounter = (opState + 19) % 128;
        if ((opCounter % 2 != 0 ? '4' : 21) != 21) {
            // Shares its six ints and length 11 with onEventEnd, so changing one array changes the
            // name both dispatch under.
            dispatchEvent(decodeString(new int[]{1124426782, -428001238, 362537450, 1682686327, 910164719, 2085856186}, 87).intern(), event, (WebView) webView, null, (Activity) activity);
        } else {
            dispatchEvent(decodeString(new int[]{1124426782, -428001238, 362537450, 1682686327, 910164719, 2085856186}, 11).intern(), event, (WebView) webView, null, (Activity) activity);
        }
        opCounter = (opState + 13) % 128;
        if ((opCounter % 2 != 0 ? 'Z' : 21) != 21) {
            throw null;
        }
    }

    @Override
    public final void onEventStart(final JSONObject event, WebView webView, Activity activity) {
        opState = (opCounter + 109) % 128;
        if ((opState % 2 == 0 ? ']' : '@') != '@') {
            dispatchEvent(decodeString(new int[]{-1703579843, -1000740166, 719910514, 786485970, -1176229171, -371458708}, 45).intern(), event, webView, null, activity);
        } else {
            dispatchEvent(decodeString(new int[]{-1703579843, -1000740166, 719910514, 786485970, -1176229171, -371458708}, 11).intern(), event, webView, null, activity);
        }
        opState = (opCounter + 67) % 128;
    }

    @Override
    public final void onEventResume(final JSONObject event, WebView webView, Activity activity) {
        opCounter = (opState + 49) % 128;
        // An odd opCounter yields 'Q', which is nonzero and takes the first branch; an even one
        // yields (char) 0 and the 16-char branch.
        if ((opCounter % 2 != 0 ? 'Q' : (char) 0) != 0) {
            dispatchEvent(decodeString(new int[]{-1703579843, -1000740166, 719910514, 786485970, -2092537828, -700351342, -335526270, 1064318605}, 32).intern(), event, webView, null, activity);
        } else {
            dispatchEvent(decodeString(new int[]{-1703579843, -1000740166, 719910514, 786485970, -2092537828, -700351342, -335526270, 1064318605}, 16).intern(), event, webView, null, activity);
        }
        opState = (opCounter + 79) % 128;
        // Returns only when opState is odd; for example opCounter 50 gives (50 + 79) % 128 = 1, so
        // the method returns.
        if ((opState % 2 != 0)) {
            return;
        }
        throw new ArithmeticException("/ by zero");
    }

    @Override
    public final void onEventResumeWithData(final JSONObject event, WebView webView, Object data, Activity activity) {
        opCounter = (opState + 71) % 128;
        if ((opCounter % 2 != 0 ? (char) 1 : '<') == '<') {
            // The char comparison matches '<' only when opCounter is even, which selects length 9.
            dispatchEvent(decodeString(new int[]{1180673329, 595114569, 1268519078, -2057796528, 1176803829, -1794729655}, 9).intern(), event, webView, data, activity);
        } else {
            dispatchEvent(decodeString(new int[]{1180673329, 595114569, 1268519078, -2057796528, 1176803829, -1794729655}, 21).intern(), event, webView, data, activity);
        }
        opState = (opCounter + 47) % 128;
        if ((opState % 2 == 0 ? 'R' : '\u0014') != 'R') {
            return;
        }
        throw null;
    }

    @Override
    public final void onEventErrorWithData(JSONObject event, WebView webView, Object data, Activity activity) {
        opState = (opCounter + 37) % 128;
        if ((opState % 2 == 0 ? (char) 4 : '9') != '9') {
            // Shares the eight ints and the else length 15 with onStoreWithExtra.
            dispatchEvent(decodeString(new int[]{1180673329, 595114569, 1268519078, -2057796528, 503976462, 928554659, -571176969, -559490740}, 35).intern(), event, webView, data, activity);
        } else {
            dispatchEvent(decodeString(new int[]{1180673329, 595114569, 1268519078, -2057796528, 503976462, 928554659, -571176969, -559490740}, 15).intern(), event, webView, data, activity);
        }
        opState = (opCounter + 49) % 128;
    }

    @Override
    public final void onEventPause(JSONObject event, WebView webView, Activity activity) {
        opCounter = (opState + 11) % 128;
        if ((opCounter % 2 == 0 ? 'A' : (char) 0) != 'A') {
            // Shares its four ints with onUpdate; the even-counter branch uses length 8, the same
            // as onUpdate.
            dispatchEvent(decodeString(new int[]{1180673329, 595114569, -1416412301, 720266965}, 43).intern(), event, webView, null, activity);
        } else {
            dispatchEvent(decodeString(new int[]{1180673329, 595114569, -1416412301, 720266965}, 8).intern(), event, webView, null, activity);
        }
    }

    @Override
    public final void onEventError(JSONObject event, WebView webView, Activity activity) {
        opCounter = (opState + 17) % 128;
        // Same array and length 12 as onStore's else branch.
        dispatchEvent(decodeString(new int[]{-1176054255, 2076098723, -951930591, 243186000, 2060072076, -434492155}, 12).intern(), event, webView, null, activity);
        opState = (opCounter + 119) % 128;
        if ((opState % 2 == 0 ? 'P' : (char) 4) != 4) {
            throw null;
        }
    }

    @Override
    public final void onEventStartWithData(JSONObject event, WebView webView, Object data, Activity activity) {
        opState = (opCounter + 11) % 128;
        if ((opState % 2 == 0 ? 'Q' : 'H') != 'H') {
            dispatchEvent(decodeString(new int[]{-1452084431, 1082313727, -188676038, 2007904012, 1607934353, -176020709, 679870280, 671261501, 1119713524, -273617639}, 54).intern(), event, webView, data, activity);
        } else {
            dispatchEvent(decodeString(new int[]{-1452084431, 1082313727, -188676038, 2007904012, 1607934353, -176020709, 679870280, 671261501, 1119713524, -273617639}, 20).intern(), event, webView, data, activity);
        }
    }

    @Override
    public final void onEventEnd(JSONObject event, WebView webView, Activity activity) {
        opState = (opCounter + 37) % 128;
        // Same six ints and length 11 as onEvent's else branch.
        dispatchEvent(decodeString(new int[]{1124426782, -428001238, 362537450, 1682686327, 910164719, 2085856186}, 11).intern(), event, webView, null, activity);
        opCounter = (opState + 1) % 128;
        if ((opCounter % 2 == 0 ? '6' : 'N') != 'N') {
            return;
        }
        throw null;
    }

    /**
     * Builds the full event name as a decoded ten-int prefix plus eventPart, where 19 of the 20
     * unpacked chars are kept. It interns the name and sends it with async, a fixed false and a
     * fixed-size list ordered event, WebView, data, Activity. Arrays.asList keeps null entries
     * such as the data of handlers without extra.
     */
    private void dispatchEvent(String eventPart, JSONObject event, WebView webView, Object data, Activity activity) {
        owner.dispatchAd(decodeString(new int[]{2125342624, 1374552029, 2028546580, -76128240, -1242285562, -2092551882, 1984051004, 876556496, 1514747221, 2040853362}, 19).intern() + eventPart, async, false, Arrays.asList(event, webView, data, activity));
        opState = (opCounter + 93) % 128;
        if ((opState % 2) == 0) {
            throw null;
        }
    }

    // Unpacks two chars per int, deciphers them in blocks of four with a copy of the key table
    // and returns the first length chars.
    private static String decodeString(int[] data, int length) {
        opState = (opCounter + 59) % 128;
        char[] block;
        int outLength;
        if (opState % 2 == 0) {
            block = new char[4];
            outLength = data.length;
        } else {
            block = new char[4];
            outLength = data.length << 1;
        }
        char[] out = new char[outLength];
        // Each call clones the key, so whatever BlockCipher.crypt does with the array it receives
        // cannot reach keyTable or a later decode.
        int[] key = keyTable.clone();
        opCounter = (opState + 83) % 128;
        // Steps two ints at a time and reads data[i + 1], so callers pass arrays of even length;
        // each array shown has 4, 6, 8 or 10 entries.
        for (int i = 0; i < data.length; i += 2) {
            opCounter = (opState + 73) % 128;
            // The high 16 bits become the first char and the low 16 bits the second; an int of
            // 0x00410042 would yield 'A' then 'B'.
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            // crypt works on block, and its four chars are read back from block into out below.
            BlockCipher.crypt(block, key, false);
            // Ints i and i + 1 produce chars 2i to 2i + 3; for i = 2 that is out[4] to out[7].
            int offset = i << 1;
            out[offset] = block[0];
            out[offset + 1] = block[1];
            out[offset + 2] = block[2];
            out[offset + 3] = block[3];
        }
        // Drops trailing chars past length; onRemove's six ints unpack to 12 chars and its length
        // 11 keeps the first 11.
        return new String(out, 0, length);
    }
}

/*
 * Static accessors that read the connector, context, agent time, last touch, current activity,
 * network name, full SDK version and config data through a ConnectorAdsHandler, plus one instance
 * method that registers an event expander. Each accessor also rewrites the shared static counters
 * counterA and counterB, always reducing them modulo 128. addEventExpander resolves a named
 * section from its argument list and wraps it in a JsonCallback bound to this instance, scope and
 * handler. decodeText rebuilds a string from a char array using KeySchedule.transform and
 * xorKeyLong.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;

import com.dralatec.traceback.DralatecConnector;

import org.json.JSONObject;

import java.util.List;

public final class AgentAccess extends AgentHelperBase {
    /**
     * Key used twice by decodeText: passed to KeySchedule.transform and mixed into every character
     * after the first four.
     */
    private static long xorKeyLong = -7797549718913061000L;
    /**
     * Shared with counterB; every write takes a small non-negative sum modulo 128, so both stay
     * within 0 to 127, e.g. counterA 1 plus 75 gives counterB 76 in connectorOf.
     */
    private static int counterA = 1;
    private static int counterB;
    public static Object connectorOf(ConnectorAdsHandler adsHandler) {
        int i = counterA + 75;
        counterB = i % 128;
        DralatecConnector conn = adsHandler.getConnector();
        i = counterA + 121;
        counterB = i % 128;
        int check = i % 2;
        boolean flag = check != 0;
        if (flag != true) {
            return conn;
        }
        try {
            int[] arr = null;
            int length = arr.length;
            return conn;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
    public static Object contextOf(ConnectorAdsHandler adsHandler) {
        int i = counterA + 97;
        counterB = i % 128;
        int alt = i % 2;
        boolean flag = alt != 0;
        Context ctx;
        if (flag) {
            ctx = adsHandler.getContext();
            try {
                AgentAccess h = null;
                h.hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            ctx = adsHandler.getContext();
        }
        return ctx;
    }
    public static long currentTimeOf(ConnectorAdsHandler adsHandler) {
        int i = counterB + 85;
        counterA = i % 128;
        long ts = adsHandler.getAgent().currentTimeInMilis();
        i = counterB + 65;
        counterA = i % 128;
        return ts;
    }
    public static JSONObject lastTouchOf(ConnectorAdsHandler adsHandler) {
        int i = counterA + 115;
        counterB = i % 128;
        int alt = i % 2;
        JSONObject touch;
        if ((alt != 0 ? 30 : 52) != 30) {
            touch = adsHandler.getAgent().getLastTouch();
        } else {
            touch = adsHandler.getAgent().getLastTouch();
            try {
                AgentAccess dummy = null;
                dummy.hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        i = counterA + 93;
        counterB = i % 128;
        return touch;
    }
    public static Activity currentActivityOf(ConnectorAdsHandler adsHandler) {
        int i = counterB + 89;
        counterA = i % 128;
        Activity activity = adsHandler.getAgent().getCurrentActivity();
        i = counterB + 3;
        counterA = i % 128;
        return activity;
    }
    /**
     * args[0] must be a String naming a handler section; a non-String value raises
     * ClassCastException from argumentAs, and a name the handler cannot resolve raises
     * NoSuchMethodException before anything is registered.
     */
    public final void addEventExpander(VariableScope scope, ConnectorAdsHandler adsHandler, List<Object> args) throws NoSuchMethodException {
        adsHandler.addEventExpander(new JsonCallback(this, findMethodFromArgs(adsHandler, args, 0), scope, adsHandler));
    }
    /**
     * Builds a fresh AdTargeting on every call, so callers never share a holder.
     */
    public static AdTargeting newJsonHolder() {
        AdTargeting holder = new AdTargeting();
        int i = counterB + 43;
        counterA = i % 128;
        int alt = i % 2;
        boolean flag = alt == 0;
        if (!flag) {
            return holder;
        }
        try {
            Object[] dummy = null;
            int length = dummy.length;
        } catch (Throwable throwable) {
            throw throwable;
        }
        return holder;
    }
    public static String connectorId(ConnectorAdsHandler adsHandler) {
        int i = counterA + 11;
        counterB = i % 128;
        int alt = i % 2;
        String id;
        boolean flag = alt == 0;
        if (flag) {
            id = adsHandler.getConnector().getNetworkName();
        } else {
            id = adsHandler.getConnector().getNetworkName();
            try {
                Object[] dummy = null;
                int length = dummy.length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return id;
    }
    public static String fullSdkVersionOf(ConnectorAdsHandler adsHandler) {
        int i = counterA + 19;
        counterB = i % 128;
        String version = adsHandler.getConnector().getFullSdkVersion();
        i = counterB + 3;
        counterA = i % 128;
        int alt2 = i % 2;
        boolean flag = alt2 == 0;
        if (!flag) {
            return version;
        }
        try {
            int quotient = 93 / 0;
        } catch (Throwable throwable) {
            throw throwable;
        }
        return version;
    }
    /**
     * The decoded text is interned, so repeated calls yield the same String instance.
     */
    public static String decodedConstant() {
        int i = counterA + 49;
        counterB = i % 128;
        int alt = i % 2;
        String name;
        boolean flag = alt != 0;
        if (flag) {
            name = decodeText("").intern();
            try {
                Object[] dummy = null;
                int length = dummy.length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            name = decodeText("").intern();
        }
        i = counterA + 37;
        counterB = i % 128;
        return name;
    }
    public static JSONObject sdkInfoJson() {
        int i = counterB + 83;
        counterA = i % 128;
        JSONObject json = ConfigManager.getInstance().getData();
        i = counterA + 61;
        counterB = i % 128;
        int alt2 = i % 2;
        boolean flag = alt2 != 0;
        if (!flag) {
            return json;
        }
        try {
            AgentAccess dummy = null;
            dummy.hashCode();
        } catch (Throwable throwable) {
            throw throwable;
        }
        return json;
    }
    // Decodes an obfuscated string constant.
    private static String decodeText(String input) {
        Object source = input;
        char[] chars;
        // A null input leaves source null, so the cast below hands a null array to
        // KeySchedule.transform.
        if ((input != null ? 9 : 28) == 9) {
            int i = counterB + 85;
            counterA = i % 128;
            source = input.toCharArray();
            i = counterB + 25;
            counterA = i % 128;
            if (i % 2 == 0) {
            }
        }
        chars = (char[]) source;
        char[] key = KeySchedule.transform(xorKeyLong, chars);
        // The first four transformed chars act as a rolling key and are left unchanged; each later
        // char j is XORed with key[j % 4] and with (j - 4) * xorKeyLong cut to a char, so j = 4
        // only XORs with key[0] because the product is zero.
        int j = 4;
        while (j < key.length ? true : false) {
            int i = counterB + 107;
            counterA = i % 128;
            char v = (char) (key[j] ^ key[j % 4] ^ ((j - 4) * xorKeyLong));
            key[j] = v;
            j = j + 1;
        }
        // Skips the four key chars, so the transformed array must hold at least four entries.
        String result = new String(key, 4, key.length - 4);
        return result;
    }
}

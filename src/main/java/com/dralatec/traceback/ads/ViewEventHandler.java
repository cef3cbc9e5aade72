/*
 * Turns each view and record callback into one dispatch on the owning ConnectorAdsHandler. Every
 * callback calls sendTrace once with its JSON, its view, its activity and, in the WithExtra and
 * WithValue variants, its extra value, with null used where there is none. sendTrace prefixes the
 * event name with a decoded string and passes the owner's tracking flag along with the four
 * arguments. The sequence counters are static, so all instances share and step them.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Created with its owner and a fixed tracking flag; both are reused unchanged for every dispatch.
 */
final class ViewEventHandler extends ViewEventAdapter {
    // Counters stepped on every call; their parity picks the branches below.
    private static int sequence = 1;
    private static int previousSequence = 0;
    private static long xorKey = 8446577681795084689L;
    /**
     * Receives every event through dispatchAd.
     */
    private ConnectorAdsHandler owner;
    /**
     * Passed as the second argument of every dispatchAd call.
     */
    private boolean trackingEnabled;

    ViewEventHandler(final ConnectorAdsHandler ad, final boolean flag) {
        this.owner = ad;
        this.trackingEnabled = flag;
    }

    @Override
    public final void onStore(final JSONObject jsonobject, final Object view, final Object activity) {
        int c = (sequence + 53);
        previousSequence = c % 128;
        if ((c & 1) != 0) {
            // The view and activity arguments are cast from Object here, so a caller must pass a
            // View and an Activity, or null.
            this.sendTrace(decryptString("").intern(), jsonobject, (View) view, null, (Activity) activity);
            int j = 94 / 0;
        } else {
            this.sendTrace(decryptString("").intern(), jsonobject, (View) view, null, (Activity) activity);
        }
        c = (sequence + 97);
        previousSequence = c % 128;
        int g = (c & 1);
    }

    @Override
    public final void onStoreWithExtra(final JSONObject jsonobject, final Object view, final Object value, final Object activity) {
        int c = (previousSequence + 83);
        sequence = c % 128;
        int g = (c & 1);
        // The extra value is passed through as the third list element.
        this.sendTrace(decryptString("").intern(), jsonobject, (View) view, value, (Activity) activity);
        c = (previousSequence + 91);
        sequence = c % 128;
        if ((c & 1) == 0) {
            int j = 36 / 0;
        }
    }

    @Override
    public final void onRemove(final JSONObject jsonobject, final Object view, final Object activity) {
        int g = (sequence + 21);
        previousSequence = g % 128;
        if ((g & 1) == 0) {
            this.sendTrace(decryptString("").intern(), jsonobject, (View) view, null, (Activity) activity);
        } else {
            this.sendTrace(decryptString("").intern(), jsonobject, (View) view, null, (Activity) activity);
            Object[] objArray = null;
            int size = (objArray.length);
        }
    }

    @Override
    public final void onUpdate(final JSONObject jsonobject, final Object view, final Object activity) {
        int g = (sequence + 79);
        previousSequence = g % 128;
        if (!((g & 1) != 0)) {
            this.sendTrace(decryptString("").intern(), jsonobject, (View) view, null, (Activity) activity);
        } else {
            this.sendTrace(decryptString("").intern(), jsonobject, (View) view, null, (Activity) activity);
            ((ViewEventHandler) null).super$hashCode();
        }
    }

    @Override
    public final void onUpdateWithExtra(final JSONObject jsonobject, final Object view, final Object value, final Object activity) {
        int k = (previousSequence + 21);
        sequence = k % 128;
        if (!((k & 1) == 0)) {
            this.sendTrace(decryptString("").intern(), jsonobject, (View) view, value, (Activity) activity);
        } else {
            this.sendTrace(decryptString("").intern(), jsonobject, (View) view, value, (Activity) activity);
            Object[] firefox = null;
            int size = (firefox.length);
        }
    }

    @Override
    public final void onFetch(final JSONObject jsonobject, final Object view, final Object activity) {
        int x = (previousSequence + 85);
        sequence = x % 128;
        boolean n = (x & 1) == 0;
        // Record-style callbacks and view callbacks end in the same sendTrace call; only the
        // decoded name tells them apart.
        this.sendTrace(decryptString("").intern(), jsonobject, (View) view, null, (Activity) activity);
        x = (previousSequence + 123);
        sequence = x % 128;
        if ((x & 1) == 0) {
            int g = 43 / 0;
        }
    }

    @Override
    public final void onFetchWithExtra(final JSONObject jsonobject, final Object view, final Object value, final Object activity) {
        int g = (sequence + 25);
        previousSequence = g % 128;
        if (((g & 1) != 0) ? false : true) {
            this.sendTrace(decryptString("").intern(), jsonobject, (View) view, value, (Activity) activity);
        } else {
            this.sendTrace(decryptString("").intern(), jsonobject, (View) view, value, (Activity) activity);
            ((ViewEventHandler) null).super$hashCode();
        }
    }

    @Override
    public final void onEvent(final JSONObject jsonobject, final Object view, final Object activity) {
        int x = (previousSequence + 57);
        sequence = x % 128;
        if ((x & 1) != 0) {
            this.sendTrace(decryptString("").intern(), jsonobject, (View) view, null, (Activity) activity);
        } else {
            this.sendTrace(decryptString("").intern(), jsonobject, (View) view, null, (Activity) activity);
            int g = 27 / 0;
        }
        x = (sequence + 51);
        previousSequence = x % 128;
        int d = (x & 1);
    }

    @Override
    public final void onViewScroll(final JSONObject jsonobject, final View view, final Activity activity) {
        int x = (previousSequence + 21);
        sequence = x % 128;
        if ((x & 1) != 0) {
            this.sendTrace(decryptString("").intern(), jsonobject, view, null, activity);
        } else {
            this.sendTrace(decryptString("").intern(), jsonobject, view, null, activity);
            int g = 56 / 0;
        }
        x = (sequence + 81);
        previousSequence = x % 128;
        boolean n = (x & 1) == 0;
    }

    @Override
    public final void onViewLongClick(final JSONObject jsonobject, final View view, final Activity activity) {
        int g = (sequence + 99);
        previousSequence = g % 128;
        boolean n = (g & 1) == 0;
        // The view callbacks already receive a View and an Activity, so no cast is needed.
        this.sendTrace(decryptString("").intern(), jsonobject, view, null, activity);
        g = (sequence + 79);
        previousSequence = g % 128;
        boolean c = (g & 1) == 0;
    }

    @Override
    public final void onViewClickWithValue(final JSONObject jsonobject, final View view, final Object value, final Activity activity) {
        int c = (sequence + 119);
        previousSequence = c % 128;
        if ((c & 1) == 0) {
            this.sendTrace(decryptString("").intern(), jsonobject, view, value, activity);
        } else {
            this.sendTrace(decryptString("").intern(), jsonobject, view, value, activity);
            int g = 48 / 0;
        }
    }

    @Override
    public final void onViewFocusWithValue(final JSONObject jsonobject, final View view, final Object value, final Activity activity) {
        int k = (sequence + 35);
        previousSequence = k % 128;
        boolean g = (k & 1) != 0;
        this.sendTrace(decryptString("").intern(), jsonobject, view, value, activity);
        k = (previousSequence + 77);
        sequence = k % 128;
        int d = (k & 1);
    }

    @Override
    public final void onViewClick(final JSONObject jsonobject, final View view, final Activity activity) {
        int d = (previousSequence + 17);
        sequence = d % 128;
        boolean c = (d & 1) == 0;
        this.sendTrace(decryptString("").intern(), jsonobject, view, null, activity);
        d = (previousSequence + 5);
        sequence = d % 128;
        int h = (d & 1);
    }

    @Override
    public final void onViewFocus(final JSONObject jsonobject, final View view, final Activity activity) {
        int g = (sequence + 19);
        previousSequence = g % 128;
        boolean f = (g & 1) == 0;
        this.sendTrace(decryptString("").intern(), jsonobject, view, null, activity);
        g = (previousSequence + 59);
        sequence = g % 128;
        if ((g & 1) == 0) {
            ((ViewEventHandler) null).super$hashCode();
        }
    }

    @Override
    public final void onViewLoadWithValue(final JSONObject jsonobject, final View view, final Object value, final Activity activity) {
        int k = (previousSequence + 83);
        sequence = k % 128;
        boolean h = (k & 1) == 0;
        this.sendTrace(decryptString("").intern(), jsonobject, view, value, activity);
        k = (sequence + 89);
        previousSequence = k % 128;
        if ((k & 1) != 0) {
            Object[] objArray = null;
            int size = (objArray.length);
        }
    }

    @Override
    public final void onViewLoad(final JSONObject jsonobject, final View view, final Activity activity) {
        int d = (sequence + 7);
        previousSequence = d % 128;
        int g = (d & 1);
        this.sendTrace(decryptString("").intern(), jsonobject, view, null, activity);
        d = (previousSequence + 29);
        sequence = d % 128;
        int h = (d & 1);
    }

    /**
     * The dispatched name is the decoded prefix followed by s. The list always holds four elements
     * in the same order (JSON, view, value, activity), and Arrays.asList accepts the nulls the
     * plain callbacks pass for value.
     */
    private void sendTrace(final String s, final JSONObject jsonobject, final View view, final Object value, final Activity activity) {
        // The third argument to dispatchAd is always false here.
        this.owner.dispatchAd(new StringBuilder().append(decryptString("").intern()).append(s).toString(), this.trackingEnabled, false, Arrays.asList(jsonobject, view, value, activity));
        int g = (sequence + 19);
        previousSequence = g % 128;
        g = (g & 1);
    }

    /*
     * Decodes an encoded string: the first char is the seed for the rest.
     */
    private static String decryptString(final String s) {
        int x = (sequence + 67);
        previousSequence = x % 128;
        char[] c = null;
        if ((x & 1) != 0) {
            int g = 61 / 0;
        }
        if (s != null) {
            c = s.toCharArray();
        }
        final char c2 = c[0];
        final char[] c3 = new char[c.length - 1];
        for (int i = 1; i < c.length; ++i) {
            x = (sequence + 87);
            previousSequence = x % 128;
            int n = (x & 1);
            // Each char after the seed is XORed with its index times the seed and then with the
            // key; the cast to char keeps the low 16 bits of the long result.
            c3[i - 1] = (char) (int) (c[i] ^ i * c2 ^ xorKey);
            x = (sequence + 57);
            previousSequence = x % 128;
            int k = (x & 1);
        }
        return new String(c3);
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}

package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The event dispatcher.
 * Lets the listeners amend event data and dispatches events.
 */
public class EventDispatcher {

    private Set<JsonResponder> listeners = new HashSet<>();
    private Set<String> sentKeys = new HashSet<>();
    private EventManager sender;

    public EventDispatcher(final EventManager sender) {
        this.sender = sender;
    }

    final void sendEvent(final String action, final JSONObject event) {
        notifyListeners(action, event);

        JSONObject request = new JSONObject();
        try {
            request.put(EventKeys.EXTRA_URL, event.remove(EventKeys.EXTRA_URL));
            request.put(EventKeys.FORWARDED_ID, event.remove(EventKeys.FORWARDED_ID));
            request.put(EventKeys.FORWARDED_NAME, event.remove(EventKeys.FORWARDED_NAME));
        } catch (JSONException e) {
            sender.dispatchEvent(action, event, request);
            return;
        }
        int counter = sequenceCounter + 35;
        recentCounter = counter % 128;
        sender.dispatchEvent(action, event, request);
    }

    /**
     * Send the event to the registered response classes.
     * The responses are merged into the event data.
     *
     * @param event The event name
     * @param json  The event data
     */
    private void notifyListeners(final String event, final JSONObject json) {
        Iterator<JsonResponder> iterator = new HashSet<>(listeners).iterator();
        int counter = sequenceCounter + 81;
        recentCounter = counter % 128;
        while (iterator.hasNext()) {
            int next = recentCounter + 25;
            sequenceCounter = next % 128;
            JSONObject out = iterator.next().respond(event, json);
            if (next % 2 == 0) {
                // Deliberately throws a NullPointerException.
                ((EventDispatcher) null).superHashCode();
            }
            if (out != null) {
                JsonUtils.merge(json, out);
            }
        }
    }

    /**
     * Report an event.
     *
     * @param category The event category
     * @param label    The event label
     * @param action   The event action
     * @param value    The event value
     */
    public final void reportEvent(final String category,
                                  final String label, final String action, final String value) {
        int counter = recentCounter + 115;
        sequenceCounter = counter % 128;
        trackEvent(category, label, action, value, null, false);
        int next = sequenceCounter + 97;
        recentCounter = next % 128;
    }

    /**
     * Report event.
     *
     * @param category The event category
     * @param label    The event label
     * @param action   The event action
     * @param value    The event value
     * @param options  The event options
     * @param force    Whether is force track
     */
    public final void trackEvent(final String category,
                                 final String label, final String action, final String value,
                                 final JSONObject options, final boolean force) {
        synchronized (sentKeys) {
            String key = action + decodeString(1, "", 1, true, 107).intern() + label;
            // The same event is sent only once unless it is forced.
            if (sentKeys.contains(key) && !force && !ConfigManager.getInstance().isForced()) {
                return;
            }
            sentKeys.add(key);
        }

        // Whether the event is sampled.
        if (Math.random() * 100 < (ConfigManager.getInstance().isDebugMode() ?
                100 : ConfigManager.getInstance().getSamplingRate())) {
            // Build event object.
            JSONObject data = EventManager.buildEvent(category, label, action, value, options);
            // Let the listeners respond.
            notifyListeners(decodeString(6, "", 8, true, 158).intern(), data);
            // Post it.
            sender.postEvent(decodeString(6, "", 8, true, 158).intern(), data);
        } else {
            LogUtils.LogDebug(decodeString(11, "", 18, false, 138).intern(),
                    decodeString(15, "", 49, false, 144).intern());
        }
    }

    /**
     * Register event handler.
     *
     * @param listener The event handler
     */
    public final void addListener(final JsonResponder listener) {
        int counter = sequenceCounter + 85;
        recentCounter = counter % 128;
        listeners.add(listener);
        if (counter % 2 != 0) {
            // Deliberately throws a NullPointerException.
            int length = ((Object[]) null).length;
        }
        int next = sequenceCounter + 79;
        recentCounter = next % 128;
    }

    private static int sequenceCounter = 1;
    private static int decodeShift = 49;
    private static int recentCounter;

    private static String decodeString(
            int pos, String text, int limit, boolean reverse, int offset) {
        char[] chr = null;
        int counter = recentCounter + 19;
        sequenceCounter = counter % 128;
        if (counter % 2 == 0) {
            // Deliberately throws a NullPointerException.
            int length = ((Object[]) null).length;
        }
        if (text != null) {
            chr = text.toCharArray();
            int next = sequenceCounter + 55;
            recentCounter = next % 128;
        }

        char[] out = new char[limit];
        for (int index = 0; index < limit; index++) {
            out[index] = (char) (chr[index] + offset);
            out[index] -= decodeShift;
        }

        // Rotate the characters left by pos.
        if (pos > 0) {
            char[] tem = new char[limit];
            System.arraycopy(out, 0, tem, 0, limit);
            int split = limit - pos;
            System.arraycopy(tem, 0, out, split, pos);
            System.arraycopy(tem, pos, out, 0, split);
        }

        char[] result;
        if (reverse) {
            int next = sequenceCounter + 97;
            recentCounter = next % 128;
            result = new char[limit];
            for (int index = 0; index < limit; index++) {
                int step = recentCounter + 3;
                sequenceCounter = step % 128;
                result[index] = out[limit - index - 1];
            }
        } else {
            result = out;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Collects the services that connectors and bridges are handed through the agent interface, and
 * runs their background work on one private handler thread. Most methods delegate to a helper:
 * configuration and scripts to the resource loader, JSON work to the JSON helpers, and field
 * lookups to the field finder. The listener hooks read a listener field by reflection, wrap its
 * current value and write the wrapper back, so both the original listener and the new one are
 * called. The common configuration is cached once per agent and can be replaced when a late fetch
 * result arrives.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;

// The core services that AdsManager gives its connectors and bridges: the connector thread, the resource loader,
// the ad event tracker, JSON and reflection helpers, listener hooks and error reports.
final class TraceAgent implements IAgent {
    // The guid and key of the configuration common to all connectors, as obfuscated string constants.
    static String[] commonKeys = {};

    /**
     * Fetches configuration, scripts and requested resources; every fetch method here forwards to
     * it.
     */
    private final ResourceLoader loader;
    /**
     * Owns the looper behind connectorHandler; shutdown quits it.
     */
    private final HandlerThread connectorThread;
    private final Handler connectorHandler;
    /**
     * Built with connectorHandler, so whatever it posts runs on the connector thread.
     */
    private final AdEventTracker adEventSender;
    /**
     * Per-agent finder, used for field lookups and for the view-based listener hooks.
     */
    private final FieldFinder finder = new FieldFinder();
    private final ScanState scanner = new ScanState();
    /**
     * Null until getCommonConfig first runs, and never null after that; guarded by this object's
     * monitor.
     */
    private JSONObject commonConfig;

    TraceAgent(Context context, ResourceLoader loader, EventManager config) {
        this.loader = loader;
        // The thread must be started before the Handler is built, because HandlerThread.getLooper
        // returns null for a thread that is not yet alive and otherwise waits until its looper is
        // ready.
        connectorThread = new HandlerThread(TraceAgent.class.getSimpleName());
        connectorThread.start();
        connectorHandler = new Handler(connectorThread.getLooper());
        adEventSender = new AdEventTracker(context, connectorHandler, config);
    }

    /**
     * Given a field's current value, returns the replacement to store, or null to leave the field
     * as it is.
     */
    private interface Wrapper {
        Object wrap(Object current);
    }

    @Override
    public AdEventTracker getAdEventSender() {
        return adEventSender;
    }

    @Override
    public Handler getConnectorHandler() {
        return connectorHandler;
    }

    // Tasks already posted, such as the connectors' shutdown, still run.
    @Override
    public void shutdown() {
        connectorThread.quitSafely();
    }

    @Override
    public String getConfig(String guid, String key, StringCallback callback) {
        // The string returned now and the one passed to the callback later are both handled by the
        // caller; getCommonConfig shows how both are used.
        return loader.fetch(guid, key, callback);
    }

    @Override
    public String getWebViewJs(String guid, String key, StringCallback callback) {
        // Uses the same loader call as getConfig; the guid and key alone pick the resource.
        return loader.fetch(guid, key, callback);
    }

    @Override
    public String requestResource(StringKey request, StringCallback callback) {
        return loader.fetchRequest(request, callback);
    }

    @Override
    public synchronized JSONObject getCommonConfig() {
        if (commonConfig == null) {
            commonConfig = new JSONObject();
            // The value returned at once is applied if it is non-empty, and a later callback
            // result replaces it. Because the empty object is stored first, a second call never
            // fetches again, and callers always get a non-null object, possibly empty, while the
            // fetch is pending.
            setCommonConfig(getConfig(commonKeys[0], commonKeys[1], new StringCallback() {
                @Override
                public void onResult(String result) {
                    setCommonConfig(result);
                }
            }));
        }
        return commonConfig;
    }

    /**
     * Synchronized on the same monitor as getCommonConfig, so a callback from another thread waits
     * until a running getCommonConfig has finished.
     */
    private synchronized void setCommonConfig(String json) {
        // A null or empty result, or JSON that does not parse, leaves the current object in place;
        // a parse failure is only logged.
        if (!TextUtils.isEmpty(json)) {
            try {
                commonConfig = new JSONObject(json);
            } catch (JSONException e) {
                LogHelper.logError(TraceAgent.class.getSimpleName(), e.toString(), e, false);
            }
        }
    }

    @Override
    public JSONObject copyJSONObject(JSONObject source) {
        return JsonUtils.copyObject(source);
    }

    @Override
    public JSONObject copyJSONObject(JSONObject source, boolean deep) {
        return JsonUtils.copyObjectStripped(source, deep);
    }

    @Override
    public void copyJSONEntries(JSONObject target, JSONObject source) {
        JsonUtils.merge(target, source);
    }

    @Override
    public String getFirstKey(JSONObject json, JSONArray keys) {
        return JsonUtils.firstExistingKey(json, keys);
    }

    @Override
    public String getFirstRegexMatch(String value, JSONArray regexes) {
        return UrlJsonUtils.findFirstMatch(value, regexes);
    }

    @Override
    public String getFirstQueryParam(String url, JSONArray params) {
        return UrlJsonUtils.getFirstQueryParameter(url, params);
    }

    @Override
    public boolean matchesOne(String value, JSONArray regexes) {
        return JsonUtils.matchesAny(value, regexes);
    }

    @Override
    public String getFirstString(Class<?> type, String pattern) {
        return FieldFinder.findStaticStringField(type, pattern);
    }

    @Override
    public Field getFirstFieldOfType(Class<?> type, Class<?> fieldType) {
        // Passes zero for both modifier masks.
        return getFirstFieldOfType(type, fieldType, 0, 0);
    }

    @Override
    public Field getFirstFieldOfType(Class<?> type, Class<?> fieldType, int modifiers, int excluded) {
        // The field is made accessible before it is returned, so callers can read and write
        // private fields straight away.
        Field field = finder.findField(type, fieldType, 0, true, modifiers, excluded, false, 0);
        if (field != null) {
            field.setAccessible(true);
        }
        return field;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getObject(Class type, Object instance, ClassSpec spec, T defaultValue) {
        // Returns the default both when no field matches the spec and when the matching field
        // holds null.
        Field field = finder.findFirstField(type, spec);
        if (field == null) {
            return defaultValue;
        }
        try {
            field.setAccessible(true);
            Object value = field.get(instance);
            // The cast is unchecked. A value of the wrong type fails with ClassCastException where
            // the caller uses it, not here.
            return value == null ? defaultValue : (T) value;
        } catch (IllegalAccessException e) {
            // Rethrown unchecked, so callers never have to handle a checked exception.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public MediaPlayer getMediaPlayer(VideoView view) {
        // Returns null when the view has no MediaPlayer field or the field is still unset.
        return getObject(VideoView.class, view, new ClassSpec.SpecBuilder().withType(MediaPlayer.class).build(), null);
    }

    @Override
    public void replaceOnTouchListener(View view, final View.OnTouchListener listener) {
        // Adapts the plain OnTouchListener to the wrapper's callback; the wrapper argument is
        // ignored.
        FieldFinder.addTouchListener(view, new TouchListenerWrapper.TouchCallback() {
            @Override
            public boolean handleTouch(TouchListenerWrapper me, View v, MotionEvent event) {
                return listener.onTouch(v, event);
            }
        });
    }

    @Override
    public void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener) {
        finder.hookPreparedListener(view, listener);
    }

    @Override
    public void replaceOnMediaPreparedListener(MediaPlayer player, final MediaPlayer.OnPreparedListener listener) {
        hookField(player, MediaPlayer.OnPreparedListener.class, new Wrapper() {
            @Override
            public Object wrap(Object current) {
                // Returning null for a field that already holds a PreparedListenerWrapper stops
                // wrappers from stacking. As a result, a second call leaves the first call's
                // listener in place and never installs the new one.
                return current instanceof PreparedListenerWrapper ? null : new PreparedListenerWrapper((MediaPlayer.OnPreparedListener) current,
                        new PreparedListenerWrapper.PreparedCallback() {
                            @Override
                            public void dispatch(PreparedListenerWrapper wrapper, MediaPlayer mp) {
                                listener.onPrepared(mp);
                            }
                        });
            }
        });
    }

    @Override
    public void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener) {
        finder.hookCompletionListener(VideoView.class, view, listener);
    }

    @Override
    public void replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener) {
        finder.hookCompletionListener(MediaPlayer.class, player, listener);
    }

    @Override
    public void replaceOnMediaInfoListener(MediaPlayer player, final MediaPlayer.OnInfoListener listener) {
        hookField(player, MediaPlayer.OnInfoListener.class, new Wrapper() {
            @Override
            public Object wrap(Object current) {
                // Same once-only rule as the prepared hook, here for info listeners; the wrapped
                // listener's boolean result is what the player receives.
                return current instanceof ForwardingInfoListener ? null : new ForwardingInfoListener((MediaPlayer.OnInfoListener) current,
                        new ForwardingInfoListener.OnInfoHandler() {
                            @Override
                            public boolean handle(ForwardingInfoListener wrapper, MediaPlayer mp, int what, int extra) {
                                return listener.onInfo(mp, what, extra);
                            }
                        });
            }
        });
    }

    // Wraps the player's listener of this type once, as FieldFinder's hooks do; non-final fields only.
    private void hookField(MediaPlayer player, Class<?> type, Wrapper wrapper) {
        try {
            // A mask of 16 is Modifier.FINAL, excluded here because a final field cannot be
            // written with set.
            Field field = getFirstFieldOfType(MediaPlayer.class, type, 0, 16);
            if (field != null) {
                Object wrapped = wrapper.wrap(field.get(player));
                if (wrapped != null) {
                    field.set(player, wrapped);
                }
            }
        } catch (Exception e) {
            // Any reflection failure, including a type mismatch on set, is logged under the
            // listener type's name and otherwise ignored.
            LogHelper.logError(TraceAgent.class.getSimpleName(), type.getName(), e, false);
        }
    }

    @Override
    public void setupFrameListener(VoidCallback callback) {
        // The callback is registered with the process-wide FrameTicker, not with this agent; it
        // must be removed with removeFrameListener.
        FrameTicker.getInstance().addObserver(callback);
    }

    @Override
    public void removeFrameListener(VoidCallback callback) {
        FrameTicker.getInstance().removeObserver(callback);
    }

    @Override
    public Accessor createAccessor(Object base, TrackingConfig config) {
        return scanner.getSecondary().wrapValue(base, config);
    }

    @Override
    public ClassSpec.SpecBuilder createFieldDefBuilder() {
        return FieldFinder.newQueryBuilder();
    }

    @Override
    public ClassConfig.Builder createMethodDefBuilder() {
        return new ClassConfig.Builder();
    }

    @Override
    public long currentTimeInMilis() {
        return UrlJsonUtils.getCurrentTimeMillis();
    }

    @Override
    public JSONObject getLastTouch() {
        RequestRecord touch = TouchTracker.getInstance().getLastTouch();
        // Flattens the last touch record into JSON from four values: attempt count, status code,
        // start time and end time.
        return JsonUtils.buildRecord(touch.getAttemptCount(), touch.getStatusCode(), touch.getStartMillis(), touch.getEndMillis());
    }

    @Override
    public Activity getCurrentActivity() {
        return ActivityTracker.getInstance().getCurrentActivity();
    }

    @Override
    public void sendErrorForIntegration(String tag, String key, String message, Throwable t) {
        // The overload below adds an extra JSON object to the same report.
        LogHelper.logErrorWithTrace(tag, key, message, t);
    }

    @Override
    public void sendErrorForIntegration(String tag, String key, String message, Throwable t, JSONObject extra) {
        LogHelper.logErrorWithJson(tag, key, message, t, extra);
    }
}

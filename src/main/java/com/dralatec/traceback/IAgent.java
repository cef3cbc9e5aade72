/*
 * Defines the contract between the SDK core and its connectors. DralatecConnector uses it to fetch
 * config and WebView script and to copy and merge JSON objects. The remaining methods let a
 * connector read ad SDK objects by reflection, replace listeners on views and media players, watch
 * frames, read the last touch and current activity, and report integration errors.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.ads.Accessor;
import com.dralatec.traceback.ads.AdEventTracker;
import com.dralatec.traceback.ads.ClassConfig;
import com.dralatec.traceback.ads.ClassSpec;
import com.dralatec.traceback.ads.StringCallback;
import com.dralatec.traceback.ads.StringKey;
import com.dralatec.traceback.ads.TrackingConfig;
import com.dralatec.traceback.ads.VoidCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;

/** What the SDK's core offers its ad network connectors and bridges. */
public interface IAgent {
    AdEventTracker getAdEventSender();

    Handler getConnectorHandler();

    void shutdown();

    /**
     * DralatecConnector uses the returned string at once and the callback's string later, treating
     * null or empty as no value, so either may be empty.
     */
    String getConfig(String guid, String key, StringCallback callback);

    String getWebViewJs(String guid, String key, StringCallback callback);

    String requestResource(StringKey request, StringCallback callback);

    /**
     * DralatecConnector copies this object before merging, so it never modifies the returned
     * object there.
     */
    JSONObject getCommonConfig();

    JSONObject copyJSONObject(JSONObject source);

    JSONObject copyJSONObject(JSONObject source, boolean deep);

    /**
     * The target comes first. DralatecConnector passes the fresh copy as target and its remote
     * config as source.
     */
    void copyJSONEntries(JSONObject target, JSONObject source);

    String getFirstKey(JSONObject json, JSONArray keys);

    String getFirstRegexMatch(String value, JSONArray regexes);

    String getFirstQueryParam(String url, JSONArray params);

    boolean matchesOne(String value, JSONArray regexes);

    String getFirstString(Class<?> type, String fallback);

    Field getFirstFieldOfType(Class<?> type, Class<?> fieldType);

    /**
     * An overload of the two-argument lookup that also takes two int modifier arguments.
     */
    Field getFirstFieldOfType(Class<?> type, Class<?> fieldType, int modifiers, int excluded);

    <T> T getObject(Class type, Object instance, ClassSpec spec, T defaultValue);

    MediaPlayer getMediaPlayer(VideoView view);

    void replaceOnTouchListener(View view, View.OnTouchListener listener);

    void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener);

    void replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener);

    void replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener listener);

    void setupFrameListener(VoidCallback callback);

    void removeFrameListener(VoidCallback callback);

    Accessor createAccessor(Object base, TrackingConfig config);

    ClassSpec.SpecBuilder createFieldDefBuilder();

    ClassConfig.Builder createMethodDefBuilder();

    long currentTimeInMilis();

    JSONObject getLastTouch();

    Activity getCurrentActivity();

    void sendErrorForIntegration(String tag, String key, String message, Throwable t);

    /**
     * Same report as the four-argument form, with an extra JSON object attached.
     */
    void sendErrorForIntegration(String tag, String key, String message, Throwable t, JSONObject extra);
}

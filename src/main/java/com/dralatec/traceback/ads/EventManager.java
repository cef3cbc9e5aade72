package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the SDK's events: each event is completed by {@link EventGenerator}, handed to the receivers,
 * stored in a {@link LogStore} and uploaded in batches through {@link TraceUploader}.
 */
public final class EventManager {
    // Store names, event names, paths and JSON keys of the events, as obfuscated string constants.
    private static final String[] NAMES = {};
    private static final int SOURCE_ID = 1;
    private static final int BATCH_SIZE = 100;
    private static final int FORBIDDEN = 403;

    private final Context context;
    private final TraceKeys keys;
    private final EventGenerator generator;
    private final TimeTracker timeTracker;
    private final TraceUploader uploader;
    private final LogStore logStore;
    private final List<EventReceiver> receivers = new CopyOnWriteArrayList<>();
    private final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
    private final AppLifecycleListener lifecycleListener = new AppLifecycleListener() {
        @Override
        public void onAppSentToBackground(Activity activity) {
            sendEvent();
        }

        @Override
        public void onAppReturnedToForeground(Activity activity) {
            sendEvent();
        }
    };
    private boolean stopped;
    private boolean sending;

    public EventManager(Context context, ConfigSettings settings, TraceKeys keys, boolean hasActivity, String appVersion) {
        this.context = context.getApplicationContext();
        this.keys = keys;
        this.generator = new EventGenerator(this.context, DralatecTracebackImpl.getUserDataFor(DralatecTracebackImpl.getInstance()), SOURCE_ID, appVersion);
        this.timeTracker = new TimeTracker(this.context, SOURCE_ID);
        this.uploader = new TraceUploader(this.context);
        this.logStore = new LogStore(name(0), name(1), new KeyValueStore(this.context, name(2), name(3)));
        ActivityTracker.getInstance().addListener(lifecycleListener);
    }

    private static String name(int index) {
        return NAMES[index];
    }

    public static JSONObject buildEvent(String category, String label, String action, String value, JSONObject options) {
        JSONObject event = options != null ? JsonUtils.copyObject(options) : new JSONObject();
        try {
            event.put(name(4), category);
            event.put(name(5), label);
            event.put(name(6), action);
            event.put(name(7), value);
        } catch (JSONException e) {
            LogUtils.LogError(name(0), e.getMessage());
        }
        return event;
    }

    public void postEvent(String name, JSONObject data) {
        dispatchEvent(name, data, null);
    }

    public void dispatchEvent(String name, JSONObject data, JSONObject request) {
        if (isStopped()) {
            return;
        }
        generator.emit(name, data, request, uploader.getSender().isConnected(), new EventGenerator.EventCallback() {
            @Override
            public void onEventGenerated(JSONObject json) {
                onEventBuilt(json);
            }
        });
    }

    private void onEventBuilt(JSONObject json) {
        for (EventReceiver receiver : receivers) {
            receiver.onEventReceived(json);
        }
        timeTracker.mergeTimestamps(json);
        logStore.saveLog(new StoredEntry(json), null);
    }

    public void sendEvent() {
        synchronized (this) {
            if (stopped || sending) {
                return;
            }
            sending = true;
        }
        logStore.fetchLogs(BATCH_SIZE, new LogStore.ListCallback() {
            @Override
            public void onResult(List<StoredEntry> items) {
                upload(items);
            }
        });
    }

    private void upload(final List<StoredEntry> items) {
        if (items.isEmpty()) {
            finishSending();
            return;
        }
        List<JsonRecord> records = new ArrayList<>();
        for (StoredEntry item : items) {
            timeTracker.mergeTimestamps(item.getPayload());
            records.add(new JsonRecord(item));
        }
        Collections.sort(records);
        JSONArray events = new JSONArray();
        for (JsonRecord record : records) {
            events.put(record.getJson());
        }
        generator.emitArray(events, uploader.getSender().isConnected(), new EventGenerator.EventCallback() {
            @Override
            public void onEventGenerated(JSONObject batch) {
                uploader.upload(keys.wrap(name(8)), batch, new ResultListener() {
                    @Override
                    public void onSuccess(TraceEvent event) {
                        int status = event.getInfo().getCode();
                        if (status >= 200 && status <= 299) {
                            for (StoredEntry item : items) {
                                logStore.removeLog(item);
                            }
                        } else if (status == FORBIDDEN) {
                            notifyHandlers();
                        }
                        finishSending();
                        if (status >= 200 && status <= 299 && items.size() == BATCH_SIZE) {
                            sendEvent();
                        }
                    }

                    @Override
                    public void onFailure(TraceEvent event, String errorMessage) {
                        LogUtils.LogError(name(0), errorMessage);
                        finishSending();
                    }
                });
            }
        });
    }

    private synchronized void finishSending() {
        sending = false;
    }

    private void notifyHandlers() {
        for (EventHandler handler : handlers) {
            handler.onEvent();
        }
    }

    public void loadPackages() {
        new PackageInfoHelper(context).requestInstalledApplications(new PackageInfoHelper.ApplicationInfosCallback() {
            @Override
            public void onResult(List<ApplicationInfo> list) {
                JSONArray packages = new JSONArray();
                for (ApplicationInfo info : list) {
                    packages.put(info.packageName);
                }
                JSONObject data = new JSONObject();
                try {
                    data.put(name(9), packages);
                } catch (JSONException e) {
                    return;
                }
                postEvent(name(10), data);
            }
        });
    }

    public synchronized void stop() {
        stopped = true;
        ActivityTracker.getInstance().removeListener(lifecycleListener);
        uploader.resetState();
    }

    private synchronized boolean isStopped() {
        return stopped;
    }

    public void addListener(EventReceiver receiver) {
        receivers.add(receiver);
    }

    public void addEventHandler(EventHandler handler) {
        handlers.add(handler);
    }
}

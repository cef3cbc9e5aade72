/*
 * Forms the shared base for ad network connector handlers. The constructor caches the agent's ad
 * event sender, creates the local event map and the RecordCache of ad handler records, registers
 * with the ActivityTracker singleton and then calls the onInit hook. Ad events enter through
 * sendEvent, which prefixes the connector's name and versions via processJson and routes the
 * result by event name to an AdEventTracker method. Activity lifecycle and view callbacks look up
 * LocalEvent entries in registeredEvents, which registerForEvent fills and unregisterFromAllEvents
 * clears together with the tracker registration. Work moves to the main thread through
 * ThreadDispatcher and to the connector thread through the agent's connector Handler, and the
 * config helpers read sections of the connector's merged config.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConnector;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for ad handlers: keeps the ad handler records of a connector, dispatches
 * registered local events and forwards ad events to the ad event sender.
 */
@SuppressWarnings({"unchecked", "unused", "Convert2Diamond"})
public abstract class AbstractAdsHandler implements EventRegistry {

    // Order matters here. The sender is fetched once and cached before anything is registered.
    // onInit runs last, after every field is set and the tracker listener is added, so an override
    // can use them. A subclass's own field initializers have not yet run when onInit is called
    // from this constructor.
    protected AbstractAdsHandler(DralatecConnector connector) {
        this.connector = connector;
        // The connector and its agent must be non-null at this point, because getAgent() and
        // getAdEventSender() are dereferenced before any other field is assigned.
        this.adEventSender = connector.getAgent().getAdEventSender();
        registeredEvents = new HashMap<String, LocalEvent>();
        adHandlers = new RecordCache();
        // Adds this instance to the ActivityTracker singleton so the lifecycle overrides below
        // receive callbacks. unregisterFromAllEvents removes it; release does not.
        ActivityTracker.getInstance().addListener(this);
        onInit();
    }

    /** Installs the handler's listeners; subclasses override it. */
    public void onInit() {
    }

    /** Removes what onInit installed; subclasses override it. */
    public void onDestroy() {
    }

    // Runs the onDestroy hook and nothing else. registeredEvents and the ActivityTracker listener
    // are left as they are, so a caller that wants both gone must also call
    // unregisterFromAllEvents.
    public void release() {
        onDestroy();
    }

    /** Called when the connector's web view script has been reloaded. */
    public void onWebViewJsUpdated() {
    }

    // Returns the connector given to the constructor. Worked trace: opCounterNext starts at 1, so
    // a first call computes step = 1 + 37 = 38 and stores opCounter = 38. Because 38 is even, the
    // assignment at the else branch is taken. Every step is reduced modulo 128 before it is
    // stored.
    public DralatecConnector getConnector() {
        int step = opCounterNext + 37;
        opCounter = step % 128;
        DralatecConnector dralatecConnector;
        if (step % 2 != 0) {
            dralatecConnector = connector;
            int length = ((Object[]) null).length;
        } else {
            dralatecConnector = connector;
        }
        step = opCounter + 29;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return dralatecConnector;
    }

    // Reads the Context from the connector through getConnector(), so this call also advances both
    // counters.
    public Context getContext() {
        int step = opCounter + 103;
        opCounterNext = step % 128;
        Context context;
        if (step % 2 != 0) {
            context = getConnector().getContext();
        } else {
            context = getConnector().getContext();
            ((AbstractAdsHandler) null).superHashCode();
        }
        return context;
    }

    // Resolves the agent through getConnector() on every call instead of keeping a field. Every
    // helper that goes through getAgent() therefore reaches whatever agent the connector reports
    // at that moment.
    public IAgent getAgent() {
        int step = opCounter + 7;
        opCounterNext = step % 128;
        IAgent agent = getConnector().getAgent();
        step = opCounter + 85;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            int result = 24 / 0;
        }
        return agent;
    }

    // The responder is attached to the sender obtained fresh from the agent, not to the
    // adEventSender field cached in the constructor.
    public void addEventExpander(JsonResponder expander) {
        int step = opCounterNext + 29;
        opCounter = step % 128;
        if (step % 2 == 0) {
            getAgent().getAdEventSender().addListener(expander);
        } else {
            getAgent().getAdEventSender().addListener(expander);
            int length = ((Object[]) null).length;
        }
    }

    // Auto-callback AdAPI

    @Deprecated
    public void setupActivityListener(JSONObject eventMap) {
        // optString gives an empty string when eventMap lacks the key built by decodeString. The
        // ActivityListenerCallback is passed in the third position, which makes it the onHidden
        // adapter, and the null onShown is replaced by an empty adapter.
        final String event = eventMap.optString(decodeString(0, '\ue1a3', 14).intern());
        setupActivityAdHandler(eventMap, null, new ActivityListenerCallback(this, event));
        int step = opCounterNext + 117;
        opCounter = step % 128;
        if (step % 2 != 0) {
            int result = 38 / 0;
        }
    }

    // The eventMap argument is not read. Every record added through setupActivityAdHandler is
    // flushed, not just the one created from this map.
    @Deprecated
    public void removeActivityListener(JSONObject eventMap) {
        int step = opCounter + 41;
        opCounterNext = step % 128;
        clearActivityAdHandlers();
        step = opCounterNext + 31;
        opCounter = step % 128;
        if (step % 2 != 0) {
            ((AbstractAdsHandler) null).superHashCode();
        }
    }

    @Deprecated
    public void setupWindowViewListener(JSONObject eventMap) {
        // Same key lookup as setupActivityListener. The WindowListenerCallback is likewise passed
        // as the onHidden adapter, with a null onShown that gets replaced.
        final String event = eventMap.optString(decodeString(0, '\ue1a3', 14).intern());
        setupWindowViewAdHandler(eventMap, null, new WindowListenerCallback(this, event));
        int step = opCounter + 71;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // The eventMap argument is not read. All window handler units in adHandlers are flushed.
    @Deprecated
    public void removeWindowViewListener(JSONObject eventMap) {
        int step = opCounter + 97;
        opCounterNext = step % 128;
        clearWindowViewAdHandlers();
        step = opCounterNext + 49;
        opCounter = step % 128;
    }

    // Delegates with a null screen filter. The four-argument setupViewAdsHandler then calls
    // addWrapped with that null filter rather than the two-argument addWrapped.
    @Deprecated
    public void setupViewListeners(JSONObject event) {
        int step = opCounterNext + 9;
        opCounter = step % 128;
        setupViewListeners(event, null);
        step = opCounterNext + 119;
        opCounter = step % 128;
    }

    // The type string is read with the same key used by the activity and window variants.
    @Deprecated
    public void setupViewListeners(JSONObject event, ViewFilter screenFilter) {
        final String type = event.optString(decodeString(0, '\ue1a3', 14).intern());
        // The ViewListenerCallback goes in as onHidden. createViewAdsListener therefore calls it
        // directly on the callback's own thread, while an empty adapter takes the connector-thread
        // slot.
        setupViewAdsHandler(event, null, new ViewListenerCallback(this, type), screenFilter);
        int step = opCounterNext + 109;
        opCounter = step % 128;
        if (step % 2 != 0) {
            int result = 12 / 0;
        }
    }

    // params is not read. Every view handler added through any setupViewAdsHandler overload is
    // flushed.
    @Deprecated
    public void removeViewListeners(JSONObject params) {
        int step = opCounter + 103;
        opCounterNext = step % 128;
        if (step % 2 != 0) {
            clearViewAdsHandlers();
        } else {
            clearViewAdsHandlers();
            int result = 82 / 0;
        }
    }

    // Delegates to the agent. To detach, removeFrameListener needs the same callback instance.
    public void setupFrameListener(VoidCallback callback) {
        int step = opCounter + 59;
        opCounterNext = step % 128;
        if (step % 2 != 0) {
            getAgent().setupFrameListener(callback);
        } else {
            getAgent().setupFrameListener(callback);
            int result = 11 / 0;
        }
        step = opCounter + 75;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            int result = 66 / 0;
        }
    }

    // Passes the instance straight to the agent, so it should be the object given to
    // setupFrameListener.
    public void removeFrameListener(VoidCallback callback) {
        int step = opCounter + 53;
        opCounterNext = step % 128;
        getAgent().removeFrameListener(callback);
        step = opCounter + 25;
        opCounterNext = step % 128;
    }

    // Ad callbacks/listeners

    public void setupActivityAdHandler(JSONObject event, WebViewCallbackAdapter onShown) {
        // onHidden is passed as null and becomes an empty WebViewCallbackAdapter in the
        // three-argument form.
        int step = opCounter + 91;
        opCounterNext = step % 128;
        setupActivityAdHandler(event, onShown, null);
        step = opCounter + 31;
        opCounterNext = step % 128;
    }

    // Null adapters are swapped for empty WebViewCallbackAdapter instances, so the handler
    // callback receives two non-null adapters. ActivityHandlerCallback takes hidden before shown.
    // An ActivityUnsetCallback is stored with the record as its second callback.
    public void setupActivityAdHandler(JSONObject event, WebViewCallbackAdapter onShown, WebViewCallbackAdapter onHidden) {
        int step = opCounterNext + 1;
        opCounter = step % 128;
        RecordCache recordCache = adHandlers;
        WebViewCallbackAdapter shown = onShown == null ? new WebViewCallbackAdapter() : onShown;
        WebViewCallbackAdapter hidden = onHidden == null ? new WebViewCallbackAdapter() : onHidden;
        recordCache.addRecord(event, new ActivityHandlerCallback(this, hidden, shown), new ActivityUnsetCallback(this));
        step = opCounter + 23;
        opCounterNext = step % 128;
    }

    // Empties the bucket that addRecord fills. Handlers added with addUnit or addWrapped are
    // untouched.
    public void clearActivityAdHandlers() {
        int step = opCounter + 5;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            adHandlers.flushRecords();
            int length = ((Object[]) null).length;
        } else {
            adHandlers.flushRecords();
        }
    }

    // Forwards with a null onHidden, which the three-argument form replaces with an empty
    // WebViewEventAdapter.
    public void setupWindowViewAdHandler(JSONObject event, WebViewEventAdapter onShown) {
        int step = opCounterNext + 25;
        opCounter = step % 128;
        if (step % 2 == 0) {
            setupWindowViewAdHandler(event, onShown, null);
        } else {
            setupWindowViewAdHandler(event, onShown, null);
            int result = 75 / 0;
        }
    }

    // Null adapters become empty WebViewEventAdapter instances before WindowHandlerCallback is
    // built, again with hidden ahead of shown. The record goes into the unit bucket, which
    // clearWindowViewAdHandlers empties.
    public void setupWindowViewAdHandler(JSONObject event, WebViewEventAdapter onShown, WebViewEventAdapter onHidden) {
        int step = opCounter + 9;
        opCounterNext = step % 128;
        RecordCache recordCache;
        if (step % 2 == 0) {
            recordCache = adHandlers;
            ((AbstractAdsHandler) null).superHashCode();
        } else {
            recordCache = adHandlers;
        }
        if (onShown == null) {
            onShown = new WebViewEventAdapter();
        }
        if (onHidden == null) {
            onHidden = new WebViewEventAdapter();
            step = opCounterNext + 33;
            opCounter = step % 128;
        }
        recordCache.addUnit(event, new WindowHandlerCallback(this, onHidden, onShown));
    }

    // Empties the bucket that addUnit fills. Activity records and wrapped view handlers are
    // untouched.
    public void clearWindowViewAdHandlers() {
        int step = opCounterNext + 67;
        opCounter = step % 128;
        if (step % 2 != 0) {
            adHandlers.flushUnits();
            int length = ((Object[]) null).length;
        } else {
            adHandlers.flushUnits();
        }
        step = opCounter + 39;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            ((AbstractAdsHandler) null).superHashCode();
        }
    }

    // The single listener becomes onShown. Through createViewAdsListener it therefore runs via
    // runOnConnectorThread, while an empty adapter fills the direct slot.
    public void setupViewAdsHandler(JSONObject event, ViewEventAdapter listener) {
        int step = opCounter + 27;
        opCounterNext = step % 128;
        setupViewAdsHandler(event, listener, (ViewEventAdapter) null);
        step = opCounterNext + 107;
        opCounter = step % 128;
        if (step % 2 != 0) {
            int result = 21 / 0;
        }
    }

    // No screen filter is given, so the two-argument addWrapped of RecordCache is used.
    public void setupViewAdsHandler(JSONObject event, ViewEventAdapter onShown, ViewEventAdapter onHidden) {
        int step = opCounter + 27;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            adHandlers.addWrapped(event, createViewAdsListener(onShown, onHidden));
            ((AbstractAdsHandler) null).superHashCode();
        } else {
            adHandlers.addWrapped(event, createViewAdsListener(onShown, onHidden));
        }
    }

    // The listener becomes onShown and onHidden is null. The filter is passed through to the
    // four-argument form.
    public void setupViewAdsHandler(JSONObject event, ViewEventAdapter listener, ViewFilter
        screenFilter) {
        int step = opCounterNext + 93;
        opCounter = step % 128;
        if (step % 2 == 0) {
            setupViewAdsHandler(event, listener, null, screenFilter);
        } else {
            setupViewAdsHandler(event, listener, null, screenFilter);
            int length = ((Object[]) null).length;
        }
        step = opCounter + 35;
        opCounterNext = step % 128;
    }

    // Wraps both adapters into one combined ViewEventAdapter and stores it in the wrapped bucket
    // together with the screen filter, which may be null.
    public void setupViewAdsHandler(JSONObject event, ViewEventAdapter onShown, ViewEventAdapter onHidden, ViewFilter screenFilter) {
        int step = opCounter + 99;
        opCounterNext = step % 128;
        adHandlers.addWrapped(event, createViewAdsListener(onShown, onHidden), screenFilter);
        step = opCounter + 67;
        opCounterNext = step % 128;
    }

    // Empties the wrapped bucket filled by both setupViewAdsHandler paths. Records and units stay.
    public void clearViewAdsHandlers() {
        int step = opCounter + 39;
        opCounterNext = step % 128;
        adHandlers.flushWrapped();
        step = opCounter + 75;
        opCounterNext = step % 128;
    }

    // Ad event processing

    public JSONObject getCurrentJson() {
        // currentJson starts as null and changes only through setCurrentJson. Every read passes it
        // through the agent's one-argument copyJSONObject.
        int step = opCounter + 125;
        opCounterNext = step % 128;
        JSONObject copyJSONObject;
        if (step % 2 != 0) {
            copyJSONObject = getAgent().copyJSONObject(currentJson);
        } else {
            copyJSONObject = getAgent().copyJSONObject(currentJson);
            int result = 79 / 0;
        }
        step = opCounter + 75;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return copyJSONObject;
    }

    // The value is stored through the agent's copyJSONObject with a second argument of true,
    // unlike the one-argument form that the getter and sendEvent use.
    public void setCurrentJson(JSONObject currentJson) {
        int step = opCounterNext + 61;
        opCounter = step % 128;
        this.currentJson = getAgent().copyJSONObject(currentJson, true);
        step = opCounter + 47;
        opCounterNext = step % 128;
    }

    // The payload is processJson(adData), which holds the name, version and SDK version first and
    // adData's entries after them, passed through copyJSONObject. Event names are compared to
    // TracebackKeys constants in order; the first match wins, and a name that matches none is
    // dropped without any log.
    public void sendEvent(String event, JSONObject adData) {
        int step = opCounterNext + 85;
        opCounter = step % 128;
        JSONObject customData = null;
        JSONObject eventJson;
        if (step % 2 != 0) {
            // The payload is built before the reset check, so processJson still runs for the
            // reset-start-time event. That payload is then discarded, and the event only calls
            // resetStartTime.
            eventJson = getAgent().copyJSONObject(processJson(adData));
            boolean isReset = event.equals(TracebackKeys.eventResetStartTime);
            ((AbstractAdsHandler) null).superHashCode();
            if (isReset) {
                adEventSender.resetStartTime();
                return;
            }
        } else {
            eventJson = getAgent().copyJSONObject(processJson(adData));
            if (event.equals(TracebackKeys.eventResetStartTime)) {
                adEventSender.resetStartTime();
                return;
            }
        }
        // An impression is reported through onAdRequested. Custom data is attached first only when
        // there is a connector, the connector has ads custom data, and the connector's ad fields
        // list is non-null and non-empty.
        if (event.equals(TracebackKeys.eventImpression)) {
            step = opCounterNext + 79;
            opCounter = step % 128;
            try {
                DralatecConnector dralatecConnector = getConnector();
                if (step % 2 != 0) {
                    int result = 97 / 0;
                }
                if (dralatecConnector != null) {
                    step = opCounterNext + 121;
                    opCounter = step % 128;
                    DralatecAdsCustomData adsCustomData = getConnector().getAdsCustomData();
                    if (step % 2 != 0) {
                        ((AbstractAdsHandler) null).superHashCode();
                    }
                    if (adsCustomData != null) {
                        // A missing or non-numeric ad type becomes -1 before AdType.fromInt. A
                        // missing name becomes an empty string.
                        Advertising.AdType adType = Advertising.AdType.fromInt(eventJson.optInt(TracebackKeys.keyAdType, -1));
                        String name = eventJson.optString(TracebackKeys.keyName);
                        List<String> adFields = getConnector().getAdFields();
                        if (adFields != null) {
                            step = opCounter + 53;
                            opCounterNext = step % 128;
                            boolean empty = adFields.isEmpty();
                            if (step % 2 == 0) {
                                ((AbstractAdsHandler) null).superHashCode();
                            }
                            if (!empty) {
                                // only the configured ad fields present in the event are passed on
                                JSONObject fields = new JSONObject();
                                // Example: with ad fields [a, b] and a payload that holds only a,
                                // the fields object becomes {a: value} and b is skipped. A key
                                // stored as JSON null is kept, because opt returns JSONObject.NULL
                                // for it, not null.
                                Iterator<String> it = adFields.iterator();
                                while (it.hasNext()) {
                                    String field = it.next();
                                    Object value = eventJson.opt(field);
                                    if (value != null) {
                                        fields.put(field, value);
                                    }
                                }
                                // The custom data source receives the event name, the ad type and
                                // the filtered fields. The result is checked below before it is
                                // attached.
                                customData = getConnector().getAdsCustomData().getImpressionCustomData(name, adType, fields);
                            }
                        }
                    }
                }
                // A null or empty custom data object leaves the payload unchanged. A non-empty one
                // is attached under a key built by decodeString.
                if (customData != null && customData.length() > 0) {
                    eventJson.putOpt(decodeString(14, '\0', 3).intern(), customData);
                }
            } catch (JSONException e) {
                // A JSONException raised while filling fields or attaching custom data is logged
                // as a warning. onAdRequested is still called with whatever the payload holds at
                // that point.
                LogUtils.LogWarning(decodeString(17, '\0', 34).intern(), e.getMessage());
            }
            adEventSender.onAdRequested(eventJson);
        } else if (event.equals(TracebackKeys.eventAdFailed)) {
            adEventSender.onAdFailed(eventJson);
        } else if (event.equals(TracebackKeys.eventAdClicked)) {
            adEventSender.onAdClicked(eventJson);
        } else if (event.equals(TracebackKeys.eventScheduleAdImpression)) {
            adEventSender.scheduleAdImpression(eventJson);
        } else if (event.equals(TracebackKeys.eventAdShown)) {
            adEventSender.onAdShown(eventJson);
        } else if (event.equals(TracebackKeys.eventAdCompleted)) {
            adEventSender.onAdCompleted(eventJson);
        } else if (event.equals(TracebackKeys.eventAdStarted)) {
            step = opCounter + 79;
            opCounterNext = step % 128;
            adEventSender.onAdStarted(eventJson);
        } else if (event.equals(TracebackKeys.eventAdDismissed)) {
            adEventSender.onAdDismissed(eventJson);
        } else if (event.equals(TracebackKeys.eventAdExpired)) {
            adEventSender.onAdExpired(eventJson);
        } else if (event.equals(TracebackKeys.eventAdRewarded)) {
            step = opCounterNext + 123;
            opCounter = step % 128;
            if (step % 2 != 0) {
                adEventSender.onAdRewarded(eventJson);
                int length = ((Object[]) null).length;
            } else {
                adEventSender.onAdRewarded(eventJson);
            }
        } else if (event.equals(TracebackKeys.eventAdTimedOut)) {
            adEventSender.onAdTimedOut(eventJson);
        } else if (event.equals(TracebackKeys.eventAdPresented)) {
            adEventSender.onAdPresented(eventJson);
        } else if (event.equals(TracebackKeys.eventAdClosed)) {
            adEventSender.onAdClosed(eventJson);
        } else if (event.equals(TracebackKeys.eventAdOpened)) {
            // Opened, like cached, filled, replayed, native-loaded, reward-claimed,
            // impression-logged, header-shown and footer-shown, has no dedicated sender method. It
            // goes through postAdEvent with the event name itself.
            adEventSender.postAdEvent(event, eventJson);
        } else if (event.equals(TracebackKeys.eventAdLeftApp)) {
            adEventSender.onAdLeftApp(eventJson);
        } else if (event.equals(TracebackKeys.eventAdLoaded)) {
            step = opCounterNext + 27;
            opCounter = step % 128;
            adEventSender.onAdLoaded(eventJson);
        } else if (event.equals(TracebackKeys.eventAdCached)) {
            adEventSender.postAdEvent(event, eventJson);
        } else if (event.equals(TracebackKeys.eventAdFilled)) {
            adEventSender.postAdEvent(event, eventJson);
        } else if (event.equals(TracebackKeys.eventAdResumed)) {
            step = opCounter + 13;
            opCounterNext = step % 128;
            if (step % 2 == 0) {
                adEventSender.onAdResumed(eventJson);
                int length = ((Object[]) null).length;
            } else {
                adEventSender.onAdResumed(eventJson);
            }
        } else if (event.equals(TracebackKeys.eventAdMuted)) {
            adEventSender.onAdMuted(eventJson);
        } else if (event.equals(TracebackKeys.eventAdSkipped)) {
            step = opCounterNext + 115;
            opCounter = step % 128;
            adEventSender.onAdSkipped(eventJson);
        } else if (event.equals(TracebackKeys.eventAdReplayed)) {
            adEventSender.postAdEvent(event, eventJson);
        } else if (event.equals(TracebackKeys.eventAdLoadedNative)) {
            adEventSender.postAdEvent(event, eventJson);
        } else if (event.equals(TracebackKeys.eventAdVideoStarted)) {
            adEventSender.onAdVideoStarted(eventJson);
        } else if (event.equals(TracebackKeys.eventAdVideoEnded)) {
            // The video-ended key is routed to onAdVideoCompleted, whose name differs from the
            // key's.
            adEventSender.onAdVideoCompleted(eventJson);
        } else if (event.equals(TracebackKeys.eventAdRewardClaimed)) {
            adEventSender.postAdEvent(event, eventJson);
        } else if (event.equals(TracebackKeys.eventAdImpressionLogged)) {
            step = opCounter + 19;
            opCounterNext = step % 128;
            adEventSender.postAdEvent(event, eventJson);
        } else if (event.equals(TracebackKeys.eventAdHeaderShown)) {
            adEventSender.postAdEvent(event, eventJson);
        } else if (event.equals(TracebackKeys.eventAdFooterShown)) {
            adEventSender.postAdEvent(event, eventJson);
        }
    }

    /**
     * Returns a JSONObject with the connector's basic information, followed by the entries of
     * the given source.
     */
    protected JSONObject processJson(JSONObject source) {
        // The three connector entries go in before the source entries are copied. For a key
        // present in both, the outcome depends on how the agent's copyJSONEntries treats existing
        // keys.
        JSONObject baseJson = new JSONObject();
        try {
            baseJson.put(TracebackKeys.keyName, getConnector().getNetworkName());
            baseJson.put(TracebackKeys.keyVersion, getConnector().getConnectorVersion());
            baseJson.put(TracebackKeys.keySdkVersion, getConnector().getFullSdkVersion());
        } catch (JSONException e) {
            // On failure the error is logged and the source is still copied. The caller gets
            // whichever base entries were written before the exception plus the source entries.
            LogUtils.LogError(decodeString(17, '\0', 34).intern(), decodeString(51, '\uefb9', 27).intern() + e.getLocalizedMessage());
            getAgent().copyJSONEntries(baseJson, source);
            return baseJson;
        }
        int step = opCounter + 87;
        opCounterNext = step % 128;
        getAgent().copyJSONEntries(baseJson, source);
        return baseJson;
    }

    /**
     * Maps events to their subscribers
     */
    Map<String, LocalEvent> registeredEvents;

    // Wraps the callback in an EventListenerTask before it is stored. Because the map holds one
    // LocalEvent per name, registering the same name again replaces the earlier callback.
    public void registerForEvent(final String eventName, final LocalEvent callback) {
        registerForEventOnMainThread(eventName, new EventListenerTask(this, callback));
        int step = opCounter + 111;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            ((AbstractAdsHandler) null).superHashCode();
        }
    }

    // Stores the listener as given, with no wrapping, so a caller can skip the EventListenerTask
    // that registerForEvent adds. This write and unregisterFromAllEvents are synchronized on this
    // handler.
    public synchronized void registerForEventOnMainThread(String event, LocalEvent listener) {
        int step = opCounter + 35;
        opCounterNext = step % 128;
        if (step % 2 != 0) {
            registeredEvents.put(event, listener);
        } else {
            registeredEvents.put(event, listener);
            int result = 30 / 0;
        }
    }

    // Clears every name and detaches from the ActivityTracker. After this, a name added again only
    // receives lifecycle callbacks if the handler is re-added to the tracker elsewhere.
    public synchronized void unregisterFromAllEvents() {
        int step = opCounterNext + 73;
        opCounter = step % 128;
        registeredEvents.clear();
        ActivityTracker.getInstance().removeListener(this);
        step = opCounter + 55;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            int result = 14 / 0;
        }
    }

    // Defaults onMain to false, so the payload is posted directly to the connector thread.
    public void onCallbackReceived(final CallbackPayload payload) {
        int step = opCounter + 29;
        opCounterNext = step % 128;
        onCallbackReceived(payload, false);
        step = opCounter + 21;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // The payload ends up on the connector thread in both cases. With onMain true it first hops
    // through the main-thread queue, so it runs after main-thread work already queued there.
    public void onCallbackReceived(final CallbackPayload payload, boolean onMain) {
        int step = opCounterNext + 109;
        opCounter = step % 128;
        try {
            if (!onMain) {
                postOnConnectorThread(payload);
                return;
            }
            postOnMainThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    AbstractAdsHandler.this.postOnConnectorThread(payload);
                }
            });
        } catch (Throwable th) {
            // Any Throwable thrown while posting is swallowed and the method returns without
            // logging.
            return;
        }
        step = opCounter + 51;
        opCounterNext = step % 128;
    }

    // Threading

    public void runOnMainThread(SafeRunnable task) {
        // Uses ThreadDispatcher.runOnMainThread, whereas postOnMainThread uses postToMainThread.
        // All the replaceOn* methods below go through this method.
        int step = opCounter + 89;
        opCounterNext = step % 128;
        ThreadDispatcher.runOnMainThread(task);
        step = opCounter + 75;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            int result = 2 / 0;
        }
    }

    // Queues the task with ThreadDispatcher.postToMainThread. onCallbackReceived uses this call
    // for its main-thread hop.
    public void postOnMainThread(SafeRunnable task) {
        int step = opCounterNext + 13;
        opCounter = step % 128;
        ThreadDispatcher.postToMainThread(task);
        step = opCounter + 51;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            ((AbstractAdsHandler) null).superHashCode();
        }
    }

    // Deprecated spelling of postDelayedOnMainThread. Both forward r and d unchanged to
    // postToMainThreadDelayed.
    @Deprecated
    public void postDeplayedOnMainThread(SafeRunnable r, long d) {
        int step = opCounterNext + 21;
        opCounter = step % 128;
        ThreadDispatcher.postToMainThreadDelayed(r, d);
        step = opCounter + 67;
        opCounterNext = step % 128;
    }

    // Forwards the task and delay d to ThreadDispatcher.postToMainThreadDelayed.
    public void postDelayedOnMainThread(SafeRunnable r, long d) {
        int step = opCounter + 109;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            ThreadDispatcher.postToMainThreadDelayed(r, d);
            int result = 95 / 0;
        } else {
            ThreadDispatcher.postToMainThreadDelayed(r, d);
        }
        step = opCounterNext + 65;
        opCounter = step % 128;
    }

    // Compares the caller's Looper with the connector Handler's Looper. On the connector thread
    // the task runs synchronously before this method returns; anywhere else it is queued. A thread
    // without a Looper gets null from myLooper(), which cannot equal a Handler's looper, so such
    // callers always post.
    public void runOnConnectorThread(final SafeRunnable task) {
        int step = opCounter + 69;
        opCounterNext = step % 128;
        if (step % 2 != 0) {
            if (Looper.myLooper() != getAgent().getConnectorHandler().getLooper()) {
                postOnConnectorThread(task);
                return;
            }
        } else {
            Looper looper = Looper.myLooper();
            Looper connectorLooper = getAgent().getConnectorHandler().getLooper();
            int length = ((Object[]) null).length;
            if (looper != connectorLooper) {
                postOnConnectorThread(task);
                return;
            }
        }
        task.run();
        step = opCounterNext + 29;
        opCounter = step % 128;
        if (step % 2 != 0) {
            ((AbstractAdsHandler) null).superHashCode();
        }
    }

    // Posts to the agent's connector Handler. The task runs later, in queue order, on that
    // handler's thread.
    public void postOnConnectorThread(SafeRunnable task) {
        int step = opCounter + 51;
        opCounterNext = step % 128;
        getAgent().getConnectorHandler().post(task);
        step = opCounterNext + 59;
        opCounter = step % 128;
    }

    // Same as postOnConnectorThread, but delayed by d through Handler.postDelayed, which takes
    // milliseconds.
    public void postDelayedOnConnectorThread(SafeRunnable r, long d) {
        int step = opCounter + 39;
        opCounterNext = step % 128;
        getAgent().getConnectorHandler().postDelayed(r, d);
        step = opCounter + 25;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            int result = 74 / 0;
        }
    }

    // Ads config

    public String getWebViewJs() {
        // Returns the connector's web view script as reported at call time.
        int step = opCounterNext + 77;
        opCounter = step % 128;
        String webViewJs;
        if (step % 2 != 0) {
            webViewJs = getConnector().getWebViewJs();
            int length = ((Object[]) null).length;
        } else {
            webViewJs = getConnector().getWebViewJs();
        }
        return webViewJs;
    }

    // Fetches the merged config from the connector on every call. The section helpers below call
    // this once for the has check and again for the read.
    public JSONObject getRemoteConfig() {
        int step = opCounter + 45;
        opCounterNext = step % 128;
        JSONObject remoteConfig = getConnector().getMergedConfig();
        step = opCounterNext + 61;
        opCounter = step % 128;
        return remoteConfig;
    }

    // Returns a new empty object when the regex section is absent. If the key exists but holds
    // something other than an object, optJSONObject returns null and so does this method.
    public JSONObject getConfigRegexJson() {
        int step = opCounter + 123;
        opCounterNext = step % 128;
        boolean hasRegex;
        if (step % 2 != 0) {
            hasRegex = getRemoteConfig().has(TracebackKeys.keyConfigRegex);
        } else {
            hasRegex = getRemoteConfig().has(TracebackKeys.keyConfigRegex);
            ((AbstractAdsHandler) null).superHashCode();
        }
        if (hasRegex) {
            JSONObject optJSONObject = getRemoteConfig().optJSONObject(TracebackKeys.keyConfigRegex);
            step = opCounterNext + 33;
            opCounter = step % 128;
            if (step % 2 != 0) {
                int result = 30 / 0;
            }
            return optJSONObject;
        }
        return new JSONObject();
    }

    // Empty array when the key is missing. A key holding a non-array value makes optJSONArray
    // return null, which is passed on.
    public JSONArray getConfigRegexArray(String key) {
        int step = opCounterNext + 67;
        opCounter = step % 128;
        if (!getConfigRegexJson().has(key)) {
            return new JSONArray();
        }
        step = opCounter + 91;
        opCounterNext = step % 128;
        JSONArray optJSONArray;
        if (step % 2 == 0) {
            optJSONArray = getConfigRegexJson().optJSONArray(key);
            int result = 95 / 0;
        } else {
            optJSONArray = getConfigRegexJson().optJSONArray(key);
        }
        return optJSONArray;
    }

    // Same pattern as getConfigRegexJson for the query params section: an empty object if the key
    // is missing, null if it holds a non-object value.
    public JSONObject getConfigQueryParamsJson() {
        int step = opCounterNext + 9;
        opCounter = step % 128;
        boolean hasQueryParams;
        if (step % 2 != 0) {
            hasQueryParams = getRemoteConfig().has(TracebackKeys.keyConfigQueryParams);
            int length = ((Object[]) null).length;
        } else {
            hasQueryParams = getRemoteConfig().has(TracebackKeys.keyConfigQueryParams);
        }
        if (hasQueryParams) {
            step = opCounterNext + 47;
            opCounter = step % 128;
            JSONObject optJSONObject;
            if (step % 2 != 0) {
                optJSONObject = getRemoteConfig().optJSONObject(TracebackKeys.keyConfigQueryParams);
                int length = ((Object[]) null).length;
            } else {
                optJSONObject = getRemoteConfig().optJSONObject(TracebackKeys.keyConfigQueryParams);
            }
            return optJSONObject;
        }
        return new JSONObject();
    }

    // Empty array when the key is missing, null when its value is not an array.
    // getConfigQueryParamsJson runs twice, once for has and once for the read.
    public JSONArray getConfigQueryParamArray(String key) {
        int step = opCounterNext + 125;
        opCounter = step % 128;
        if (getConfigQueryParamsJson().has(key)) {
            JSONArray optJSONArray = getConfigQueryParamsJson().optJSONArray(key);
            step = opCounter + 75;
            opCounterNext = step % 128;
            if (step % 2 == 0) {
                ((AbstractAdsHandler) null).superHashCode();
            }
            return optJSONArray;
        }
        return new JSONArray();
    }

    // Same pattern for the keys section: a new empty object when it is absent, null when it holds
    // a non-object value.
    public JSONObject getConfigKeysJson() {
        int step = opCounterNext + 95;
        opCounter = step % 128;
        boolean hasKeys;
        if (step % 2 == 0) {
            hasKeys = getRemoteConfig().has(TracebackKeys.keyConfigKeys);
        } else {
            hasKeys = getRemoteConfig().has(TracebackKeys.keyConfigKeys);
            int result = 36 / 0;
        }
        if (hasKeys) {
            JSONObject optJSONObject = getRemoteConfig().optJSONObject(TracebackKeys.keyConfigKeys);
            step = opCounterNext + 13;
            opCounter = step % 128;
            if (step % 2 != 0) {
                ((AbstractAdsHandler) null).superHashCode();
            }
            return optJSONObject;
        }
        JSONObject keysJson = new JSONObject();
        step = opCounter + 47;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            int result = 18 / 0;
        }
        return keysJson;
    }

    // Empty array when the keys section lacks the key, otherwise the value of optJSONArray, which
    // is null for a non-array value.
    public JSONArray getConfigKeyArray(String key) {
        int step = opCounter + 57;
        opCounterNext = step % 128;
        boolean hasKey;
        if (step % 2 == 0) {
            hasKey = getConfigKeysJson().has(key);
            int result = 10 / 0;
        } else {
            hasKey = getConfigKeysJson().has(key);
        }
        if (!hasKey) {
            return new JSONArray();
        }
        step = opCounterNext + 63;
        opCounter = step % 128;
        JSONArray optJSONArray = getConfigKeysJson().optJSONArray(key);
        step = opCounterNext + 85;
        opCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return optJSONArray;
    }

    // The keys section maps arrayKey to a list of candidate key names, and the agent picks one
    // from json. Example: with keys {id: [a, b]} and json {b: x}, if getFirstKey returns b the
    // result is x. A chosen key that json lacks gives an empty string.
    public String getFirstValueForArrayKey(JSONObject json, String arrayKey) {
        int step = opCounterNext + 49;
        opCounter = step % 128;
        String value;
        if (step % 2 != 0) {
            value = json.optString(getAgent().getFirstKey(json, getConfigKeyArray(arrayKey)));
            int length = ((Object[]) null).length;
        } else {
            value = json.optString(getAgent().getFirstKey(json, getConfigKeyArray(arrayKey)));
        }
        return value;
    }

    // Matches value against the regex list configured under arrayKey. An absent key supplies an
    // empty array rather than null.
    public String getFirstMatchForRegexArrayKey(String value, String arrayKey) {
        int step = opCounterNext + 101;
        opCounter = step % 128;
        String firstRegexMatch;
        if (step % 2 != 0) {
            firstRegexMatch = getAgent().getFirstRegexMatch(value, getConfigRegexArray(arrayKey));
            ((AbstractAdsHandler) null).superHashCode();
        } else {
            firstRegexMatch = getAgent().getFirstRegexMatch(value, getConfigRegexArray(arrayKey));
        }
        return firstRegexMatch;
    }

    // Unlike getConfigRegexArray, this hands optJSONArray straight to matchesOne. A missing key
    // therefore reaches the agent as null, not as an empty array.
    public boolean matchesOneFromRegexJson(String string, String arrayKey) {
        int step = opCounter + 13;
        opCounterNext = step % 128;
        boolean matchesOne;
        if (step % 2 != 0) {
            matchesOne = getAgent().matchesOne(string, getConfigRegexJson().optJSONArray(arrayKey));
        } else {
            matchesOne = getAgent().matchesOne(string, getConfigRegexJson().optJSONArray(arrayKey));
            int length = ((Object[]) null).length;
        }
        step = opCounterNext + 75;
        opCounter = step % 128;
        return matchesOne;
    }

    // Reads the parameter names configured under arrayKey in the query params section and lets the
    // agent pick the first one present in url.
    public String getFirstQueryParamForArrayKey(String url, String arrayKey) {
        String firstQueryParam;
        int step = opCounterNext + 23;
        opCounter = step % 128;
        if (step % 2 == 0) {
            firstQueryParam = getAgent().getFirstQueryParam(url, getConfigQueryParamArray(arrayKey));
        } else {
            firstQueryParam = getAgent().getFirstQueryParam(url, getConfigQueryParamArray(arrayKey));
            int length = ((Object[]) null).length;
        }
        return firstQueryParam;
    }

    // View state modifiers

    public void replaceOnClickListener(View view, View.OnClickListener listener) {
        // The swap runs through runOnMainThread in an OnClickReplacer that holds this handler, the
        // view and the new listener, so the view is changed on the main thread.
        runOnMainThread(new OnClickReplacer(this, view, listener));
        int step = opCounter + 59;
        opCounterNext = step % 128;
    }

    // Same pattern as replaceOnClickListener, using an OnTouchReplacer for the touch listener.
    public void replaceOnTouchListener(View view, View.OnTouchListener listener) {
        runOnMainThread(new OnTouchReplacer(this, view, listener));
        int step = opCounter + 77;
        opCounterNext = step % 128;
    }

    // Deprecated view-based form that builds a MediaCompletionViewReplacer. The MediaPlayer
    // overload below uses MediaCompletionReplacer instead.
    @Deprecated
    public void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener) {
        runOnMainThread(new MediaCompletionViewReplacer(this, view, listener));
        int step = opCounter + 95;
        opCounterNext = step % 128;
    }

    // Replaces the completion listener on the given player, on the main thread, through a
    // MediaCompletionReplacer.
    public void replaceOnMediaCompletionListener(MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener listener) {
        runOnMainThread(new MediaCompletionReplacer(this, mediaPlayer, listener));
        int step = opCounterNext + 49;
        opCounter = step % 128;
    }

    // Deprecated view-based form that builds a MediaPreparedViewReplacer. The MediaPlayer overload
    // uses MediaPreparedReplacer.
    @Deprecated
    public void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener) {
        runOnMainThread(new MediaPreparedViewReplacer(this, view, listener));
        int step = opCounterNext + 91;
        opCounter = step % 128;
    }

    // Replaces the prepared listener on the given player, on the main thread, through a
    // MediaPreparedReplacer.
    public void replaceOnMediaPreparedListener(MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener listener) {
        runOnMainThread(new MediaPreparedReplacer(this, mediaPlayer, listener));
        int step = opCounter + 67;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Replaces the info listener on the given player, on the main thread, through a
    // MediaInfoReplacer.
    public void replaceOnMediaInfoListener(MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener listener) {
        runOnMainThread(new MediaInfoReplacer(this, mediaPlayer, listener));
        int step = opCounter + 95;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            ((AbstractAdsHandler) null).superHashCode();
        }
    }

    // Asks the agent for the MediaPlayer behind the VideoView. This is the player that the
    // MediaPlayer-based replace methods expect.
    public MediaPlayer getMediaPlayer(VideoView videoView) {
        int step = opCounter + 69;
        opCounterNext = step % 128;
        MediaPlayer mediaPlayer = getAgent().getMediaPlayer(videoView);
        step = opCounter + 3;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            ((AbstractAdsHandler) null).superHashCode();
        }
        return mediaPlayer;
    }

    // The cast on null binds this call to the (Class, ClassSpec, T) overload. A bare null would
    // match both that overload and (Class, Object, ClassSpec), and the call would not compile.
    public <T> T getObject(Class type, ClassSpec spec) {
        int step = opCounterNext + 59;
        opCounter = step % 128;
        Object object = getObject(type, spec, (Object) null);
        step = opCounterNext + 101;
        opCounter = step % 128;
        if (step % 2 != 0) {
            int result = 49 / 0;
        }
        return (T) object;
    }

    // Fills in a null instance and forwards to the four-argument form, keeping the caller's
    // default.
    public <T> T getObject(Class type, ClassSpec spec, T defaultValue) {
        int step = opCounter + 21;
        opCounterNext = step % 128;
        Object object;
        if (step % 2 != 0) {
            object = getObject(type, null, spec, defaultValue);
        } else {
            object = getObject(type, null, spec, defaultValue);
            int length = ((Object[]) null).length;
        }
        step = opCounterNext + 89;
        opCounter = step % 128;
        if (step % 2 != 0) {
            ((AbstractAdsHandler) null).superHashCode();
        }
        return (T) object;
    }

    // Forwards with a null default, so a failed lookup yields null.
    public <T> T getObject(Class type, Object instance, ClassSpec spec) {
        int step = opCounter + 61;
        opCounterNext = step % 128;
        Object object = getObject(type, instance, spec, null);
        step = opCounterNext + 55;
        opCounter = step % 128;
        return (T) object;
    }

    /**
     * Retrieves an object through the agent; on failure the error is reported for this
     * integration and the default value is returned.
     */
    public <T> T getObject(Class type, Object instance, ClassSpec spec, T defaultValue) {
        // Any Exception from the agent is caught and reported as an integration error with the
        // network name, and defaultValue is returned. Errors that are not Exceptions pass through.
        // Building the message calls spec.getType(), so spec must not be null on the failure path.
        int step = opCounter + 109;
        opCounterNext = step % 128;
        Object object;
        try {
            if (step % 2 != 0) {
                object = getAgent().getObject(type, instance, spec, defaultValue);
            } else {
                object = getAgent().getObject(type, instance, spec, defaultValue);
                int length = ((Object[]) null).length;
            }
        } catch (Exception e) {
            // The message joins fragments built by decodeString with spec's type and the requested
            // class.
            getAgent().sendErrorForIntegration(decodeString(17, '\0', 34).intern(), decodeString(78, '\u70cc', 14).intern() + spec.getType() + decodeString(92, '\u21b3', 11).intern() + type + decodeString(103, '\u4cc0', 6).intern(), getConnector().getNetworkName(), e);
            return defaultValue;
        }
        step = opCounterNext + 35;
        opCounter = step % 128;
        return (T) object;
    }

    /**
     * Combines both adapters: the second one is called directly, the first one is run on the
     * connector thread.
     */
    private ViewEventAdapter createViewAdsListener(ViewEventAdapter onShown, ViewEventAdapter onHidden) {
        // Null adapters become empty ViewEventAdapter instances. In each callback onHidden's
        // adapter runs first, on the caller's thread, and onShown's adapter follows through
        // runOnConnectorThread, synchronously when the caller is already on the connector thread.
        // The dispatcher objects created per call are not read by the tasks.
        int step = opCounterNext + 55;
        opCounter = step % 128;
        final ViewEventAdapter listener = onShown == null ? new ViewEventAdapter() : onShown;
        final ViewEventAdapter directListener = onHidden == null ? new ViewEventAdapter() : onHidden;
        ViewEventAdapter combined = new ViewEventAdapter() {
            @Override
            public final void onViewFocus(JSONObject json, View view, Activity activity) {
                // The direct adapter has returned before the connector-thread task is created, so
                // its work is done before the other adapter is reached.
                directListener.onViewFocus(json, view, activity);
                FocusDispatcher<Object, Object> dispatcher = AbstractAdsHandler.this.new FocusDispatcher<>();
                AbstractAdsHandler.this.runOnConnectorThread(new FocusDispatchTask(dispatcher, listener, json, view, activity));
            }

            @Override
            public final void onViewLoad(JSONObject json, View view, Activity activity) {
                directListener.onViewLoad(json, view, activity);
                LoadDispatcher<Object, Object> dispatcher = AbstractAdsHandler.this.new LoadDispatcher<>();
                AbstractAdsHandler.this.runOnConnectorThread(new LoadDispatchTask(dispatcher, listener, json, view, activity));
            }

            @Override
            public final void onViewClickWithValue(JSONObject json, View view, Object data, Activity activity) {
                directListener.onViewClickWithValue(json, view, data, activity);
                ClickDataDispatcher<Object, Object> dispatcher = AbstractAdsHandler.this.new ClickDataDispatcher<>();
                AbstractAdsHandler.this.runOnConnectorThread(new ClickDataDispatchTask(dispatcher, listener, json, view, data, activity));
            }

            @Override
            public final void onViewFocusWithValue(JSONObject json, View view, Object data, Activity activity) {
                directListener.onViewFocusWithValue(json, view, data, activity);
                // Despite the Touch prefix on this dispatcher and task, the task calls
                // onViewFocusWithValue on the wrapped adapter with the same arguments.
                TouchDataDispatcher<Object, Object> dispatcher = AbstractAdsHandler.this.new TouchDataDispatcher<>();
                AbstractAdsHandler.this.runOnConnectorThread(new TouchDataDispatchTask(dispatcher, listener, json, view, data, activity));
            }

            @Override
            public final void onViewClick(JSONObject json, View view, Activity activity) {
                directListener.onViewClick(json, view, activity);
                ClickDispatcher<Object, Object> dispatcher = AbstractAdsHandler.this.new ClickDispatcher<>();
                AbstractAdsHandler.this.runOnConnectorThread(new ClickDispatchTask(dispatcher, listener, json, view, activity));
            }

            @Override
            public final void onViewLongClick(JSONObject json, View view, Activity activity) {
                directListener.onViewLongClick(json, view, activity);
                // The Touch-named task forwards a long click, calling onViewLongClick on the
                // wrapped adapter.
                TouchDispatcher<Object, Object> dispatcher = AbstractAdsHandler.this.new TouchDispatcher<>();
                AbstractAdsHandler.this.runOnConnectorThread(new TouchDispatchTask(dispatcher, listener, json, view, activity));
            }

            @Override
            public final void onViewLoadWithValue(JSONObject json, View view, Object data, Activity activity) {
                directListener.onViewLoadWithValue(json, view, data, activity);
                // The ChangeData-named task forwards onViewLoadWithValue unchanged.
                ChangeDataDispatcher<Object, Object> dispatcher = AbstractAdsHandler.this.new ChangeDataDispatcher<>();
                AbstractAdsHandler.this.runOnConnectorThread(new ChangeDataDispatchTask(dispatcher, listener, json, view, data, activity));
            }

            @Override
            public final void onViewScroll(JSONObject json, View view, Activity activity) {
                directListener.onViewScroll(json, view, activity);
                // The Change-named task forwards onViewScroll unchanged.
                ChangeDispatcher<Object, Object> dispatcher = AbstractAdsHandler.this.new ChangeDispatcher<>();
                AbstractAdsHandler.this.runOnConnectorThread(new ChangeDispatchTask(dispatcher, listener, json, view, activity));
            }
        };
        step = opCounter + 7;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            ((AbstractAdsHandler) null).superHashCode();
        }
        return combined;
    }

    // Looks up the name exactly as stored, and names with no registration are ignored. The event
    // receives a new empty JSONObject, the activity and the bundle, which is null for callbacks
    // that have none.
    private void dispatchActivityEvent(String eventName, Activity activity, Bundle bundle) {
        int step = opCounter + 57;
        opCounterNext = step % 128;
        LocalEvent localEvent;
        if (step % 2 == 0) {
            localEvent = registeredEvents.get(eventName);
            ((AbstractAdsHandler) null).superHashCode();
        } else {
            localEvent = registeredEvents.get(eventName);
        }
        if (localEvent == null) {
            step = opCounterNext + 47;
            opCounter = step % 128;
            return;
        }
        localEvent.onEvent(new JSONObject(), activity, bundle);
        step = opCounterNext + 47;
        opCounter = step % 128;
    }

    // Fires the local event registered for the app going to the background, with a null bundle.
    @Override
    public void onAppSentToBackground(Activity activity) {
        int step = opCounterNext + 31;
        opCounter = step % 128;
        if (step % 2 != 0) {
            dispatchActivityEvent(TracebackKeys.eventAppSentToBackground, activity, null);
            int result = 55 / 0;
        } else {
            dispatchActivityEvent(TracebackKeys.eventAppSentToBackground, activity, null);
        }
    }

    // Fires the local event registered for the return to the foreground, with a null bundle.
    @Override
    public void onAppReturnedToForeground(Activity activity) {
        int step = opCounterNext + 93;
        opCounter = step % 128;
        if (step % 2 != 0) {
            dispatchActivityEvent(TracebackKeys.eventAppReturnedToForeground, activity, null);
            int length = ((Object[]) null).length;
        } else {
            dispatchActivityEvent(TracebackKeys.eventAppReturnedToForeground, activity, null);
        }
    }

    // One of the two lifecycle forwards that pass the platform's Bundle through. It may be null
    // when the activity is created fresh.
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int step = opCounterNext + 117;
        opCounter = step % 128;
        if (step % 2 != 0) {
            dispatchActivityEvent(TracebackKeys.eventActivityCreated, activity, bundle);
            int result = 93 / 0;
        } else {
            dispatchActivityEvent(TracebackKeys.eventActivityCreated, activity, bundle);
        }
        step = opCounter + 121;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            int result = 10 / 0;
        }
    }

    // Forwards activity start with a null bundle.
    @Override
    public void onActivityStarted(Activity activity) {
        int step = opCounterNext + 95;
        opCounter = step % 128;
        if (step % 2 == 0) {
            dispatchActivityEvent(TracebackKeys.eventActivityStarted, activity, null);
        } else {
            dispatchActivityEvent(TracebackKeys.eventActivityStarted, activity, null);
            int result = 0 / 0;
        }
    }

    // Forwards activity resume with a null bundle.
    @Override
    public void onActivityResumed(Activity activity) {
        int step = opCounterNext + 71;
        opCounter = step % 128;
        dispatchActivityEvent(TracebackKeys.eventActivityResumed, activity, null);
        step = opCounter + 79;
        opCounterNext = step % 128;
    }

    // Forwards activity pause with a null bundle.
    @Override
    public void onActivityPaused(Activity activity) {
        int step = opCounter + 9;
        opCounterNext = step % 128;
        if (step % 2 != 0) {
            dispatchActivityEvent(TracebackKeys.eventActivityPaused, activity, null);
        } else {
            dispatchActivityEvent(TracebackKeys.eventActivityPaused, activity, null);
            ((AbstractAdsHandler) null).superHashCode();
        }
    }

    // Forwards activity stop with a null bundle.
    @Override
    public void onActivityStopped(Activity activity) {
        int step = opCounter + 121;
        opCounterNext = step % 128;
        dispatchActivityEvent(TracebackKeys.eventActivityStopped, activity, null);
        step = opCounter + 103;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Passes through the Bundle that the activity is saving its state into.
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int step = opCounterNext + 99;
        opCounter = step % 128;
        dispatchActivityEvent(TracebackKeys.eventActivitySaveInstanceState, activity, bundle);
        step = opCounterNext + 97;
        opCounter = step % 128;
    }

    // Forwards activity destruction with a null bundle.
    @Override
    public void onActivityDestroyed(Activity activity) {
        int step = opCounter + 69;
        opCounterNext = step % 128;
        if (step % 2 == 0) {
            dispatchActivityEvent(TracebackKeys.eventActivityDestroyed, activity, null);
            ((AbstractAdsHandler) null).superHashCode();
        } else {
            dispatchActivityEvent(TracebackKeys.eventActivityDestroyed, activity, null);
        }
    }

    // Holds the same three connector fields as processJson plus the activity's fully qualified
    // class name under a key from decodeString. On a JSONException the partly filled object is
    // returned after an error log.
    JSONObject buildActivityJson(Activity activity) {
        JSONObject activityJson = new JSONObject();
        try {
            activityJson.put(TracebackKeys.keyName, getConnector().getNetworkName());
            activityJson.put(TracebackKeys.keyVersion, getConnector().getConnectorVersion());
            activityJson.put(TracebackKeys.keySdkVersion, getConnector().getFullSdkVersion());
            activityJson.put(decodeString(110, '\0', 7).intern(), activity.getClass().getName());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(17, '\0', 34).intern(), decodeString(125, '\ubc9d', 30).intern());
            return activityJson;
        }
        int step = opCounter + 9;
        opCounterNext = step % 128;
        return activityJson;
    }

    /**
     * Fires the local event registered under the type and event name joined by a separator.
     */
    void dispatchViewEvent(String type, String eventName, JSONObject json, View view, Object extra) {
        // The lookup key is type, then a one-character separator from decodeString, then
        // eventName. A registerForEvent call must therefore use that composed string to be reached
        // from here.
        LocalEvent localEvent = registeredEvents.get(type + decodeString(109, '\0', 1).intern() + eventName);
        if (localEvent != null) {
            int step = opCounter + 39;
            opCounterNext = step % 128;
            localEvent.onEvent(json, view, extra);
            step = opCounterNext + 3;
            opCounter = step % 128;
        }
    }

    // Same composed lookup as the five-argument form, with extra2 passed as a fourth argument to
    // the event.
    void dispatchViewEvent(String type, String eventName, JSONObject json, View view, Object extra, Object extra2) {
        LocalEvent localEvent = registeredEvents.get(type + decodeString(109, '\0', 1).intern() + eventName);
        if (localEvent != null) {
            int step = opCounterNext + 39;
            opCounter = step % 128;
            localEvent.onEvent(json, view, extra, extra2);
        }
        int step = opCounterNext + 17;
        opCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Set only by setCurrentJson and read only by getCurrentJson. It is null until the first set.
    private JSONObject currentJson;
    // Assigned once in the constructor. Every agent, context and config lookup derives from it.
    private DralatecConnector connector;
    // Cached from the agent at construction and used for all dispatch in sendEvent.
    // addEventExpander goes through the agent instead.
    private AdEventTracker adEventSender;
    // Keeps three separate buckets: records from the activity setup, units from the window setup
    // and wrapped view adapters. Each clear method flushes just its own bucket.
    private RecordCache adHandlers;

    // Alternating counters that select which of two equivalent branches the methods take.
    static int opCounter;
    // Both counters are static, so all handler instances and decodeString share and advance them
    // without locking. Example: opCounter = 126 plus 5 gives 131, and 131 % 128 stores 3.
    static int opCounterNext = 1;

    // Character table that decodeString reads from, starting at the offset each caller passes.
    private static char[] keyTable = {};
    // Multiplied by the character index inside decodeString. The long result is cut to 16 bits by
    // the char cast.
    private static long keySeed = 2910953078533597167L;

    // Character i of the result is keyTable[start + i] XOR (i * keySeed) XOR key, truncated to a
    // char. Callers intern the returned string before use.
    private static String decodeString(int start, char key, int length) {
        int step = opCounter + 81;
        opCounterNext = step % 128;
        char[] chars;
        int index;
        if (step % 2 == 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        while (index < length) {
            step = opCounter + 99;
            opCounterNext = step % 128;
            chars[index] = (char) (keyTable[start + index] ^ index * keySeed ^ key);
            index++;
            step = opCounter + 105;
            opCounterNext = step % 128;
        }
        return new String(chars);
    }

    // Empty marker type. A new instance is made for each onViewScroll call and handed to
    // ChangeDispatchTask, whose constructor does not keep it.
    final class ChangeDispatcher<K, T> {
        private ChangeDispatcher() {}
    }

    // Empty marker type created per onViewLoadWithValue call for ChangeDataDispatchTask, which
    // ignores it.
    final class ChangeDataDispatcher<K, T> {
        private ChangeDataDispatcher() {}
    }

    // Empty marker type created per onViewLongClick call for TouchDispatchTask, which ignores it.
    final class TouchDispatcher<K, T> {
        private TouchDispatcher() {}
    }

    // Empty marker type created per onViewClick call for ClickDispatchTask, which ignores it.
    final class ClickDispatcher<K, T> {
        private ClickDispatcher() {}
    }

    // Empty marker type created per onViewFocusWithValue call for TouchDataDispatchTask, which
    // ignores it.
    final class TouchDataDispatcher<K, T> {
        private TouchDataDispatcher() {}
    }

    // Empty marker type created per onViewClickWithValue call for ClickDataDispatchTask, which
    // ignores it.
    final class ClickDataDispatcher<K, T> {
        private ClickDataDispatcher() {}
    }

    // Empty marker type created per onViewLoad call for LoadDispatchTask, which ignores it.
    final class LoadDispatcher<K, T> {
        private LoadDispatcher() {}
    }

    // Empty marker type created per onViewFocus call for FocusDispatchTask, which ignores it.
    final class FocusDispatcher<K, T> {
        private FocusDispatcher() {}
    }

    /** Runs one view callback on the connector thread; the dispatcher objects carry nothing. */
    abstract static class ViewDispatchTask extends SafeRunnable {
        final ViewEventAdapter listener;
        final JSONObject json;
        final View view;
        final Object data;
        final Activity activity;

        /**
         * Captures the callback arguments when the task is built. data is null for the callbacks
         * that carry no value.
         */
        ViewDispatchTask(ViewEventAdapter listener, JSONObject json, View view, Object data, Activity activity) {
            this.listener = listener;
            this.json = json;
            this.view = view;
            this.data = data;
            this.activity = activity;
        }
    }

    // Replays onViewFocus on the wrapped adapter with the captured json, view and activity.
    static final class FocusDispatchTask extends ViewDispatchTask {
        FocusDispatchTask(FocusDispatcher<?, ?> dispatcher, ViewEventAdapter listener, JSONObject json, View view, Activity activity) {
            super(listener, json, view, null, activity);
        }

        @Override
        public void safeRun() {
            listener.onViewFocus(json, view, activity);
        }
    }

    // Replays onViewLoad on the wrapped adapter.
    static final class LoadDispatchTask extends ViewDispatchTask {
        LoadDispatchTask(LoadDispatcher<?, ?> dispatcher, ViewEventAdapter listener, JSONObject json, View view, Activity activity) {
            super(listener, json, view, null, activity);
        }

        @Override
        public void safeRun() {
            listener.onViewLoad(json, view, activity);
        }
    }

    // Replays onViewClick on the wrapped adapter.
    static final class ClickDispatchTask extends ViewDispatchTask {
        ClickDispatchTask(ClickDispatcher<?, ?> dispatcher, ViewEventAdapter listener, JSONObject json, View view, Activity activity) {
            super(listener, json, view, null, activity);
        }

        @Override
        public void safeRun() {
            listener.onViewClick(json, view, activity);
        }
    }

    // Replays onViewClickWithValue, including the captured data object.
    static final class ClickDataDispatchTask extends ViewDispatchTask {
        ClickDataDispatchTask(ClickDataDispatcher<?, ?> dispatcher, ViewEventAdapter listener, JSONObject json, View view, Object data, Activity activity) {
            super(listener, json, view, data, activity);
        }

        @Override
        public void safeRun() {
            listener.onViewClickWithValue(json, view, data, activity);
        }
    }

    // Replays onViewLongClick on the wrapped adapter.
    static final class TouchDispatchTask extends ViewDispatchTask {
        TouchDispatchTask(TouchDispatcher<?, ?> dispatcher, ViewEventAdapter listener, JSONObject json, View view, Activity activity) {
            super(listener, json, view, null, activity);
        }

        @Override
        public void safeRun() {
            listener.onViewLongClick(json, view, activity);
        }
    }

    // Replays onViewFocusWithValue, including the captured data object.
    static final class TouchDataDispatchTask extends ViewDispatchTask {
        TouchDataDispatchTask(TouchDataDispatcher<?, ?> dispatcher, ViewEventAdapter listener, JSONObject json, View view, Object data, Activity activity) {
            super(listener, json, view, data, activity);
        }

        @Override
        public void safeRun() {
            listener.onViewFocusWithValue(json, view, data, activity);
        }
    }

    // Replays onViewScroll on the wrapped adapter.
    static final class ChangeDispatchTask extends ViewDispatchTask {
        ChangeDispatchTask(ChangeDispatcher<?, ?> dispatcher, ViewEventAdapter listener, JSONObject json, View view, Activity activity) {
            super(listener, json, view, null, activity);
        }

        @Override
        public void safeRun() {
            listener.onViewScroll(json, view, activity);
        }
    }

    // Replays onViewLoadWithValue, including the captured data object.
    static final class ChangeDataDispatchTask extends ViewDispatchTask {
        ChangeDataDispatchTask(ChangeDataDispatcher<?, ?> dispatcher, ViewEventAdapter listener, JSONObject json, View view, Object data, Activity activity) {
            super(listener, json, view, data, activity);
        }

        @Override
        public void safeRun() {
            listener.onViewLoadWithValue(json, view, data, activity);
        }
    }

    // The class extends Object, so super.hashCode() is Object's identity hash, and an override of
    // hashCode in a subclass is bypassed.
    private int superHashCode() {
        return super.hashCode();
    }
}

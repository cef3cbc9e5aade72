/*
 * Turns ad lifecycle callbacks, each carrying a JSONObject event, into named beacons that the
 * inherited sendEvent delivers on the supplied Handler. Most entry points first enrich the event:
 * elapsed time since startTime for fullscreen ads, an advertiser id taken from URLs, or a target
 * package that, if not installed, is stored in CacheManager. Per-ad-id maps carry state between
 * calls: lastShownTimes throttles repeated impressions, requestCounts and lastRequestTimes count
 * starts per touch, and displayCounts and closedFlags count clicks. postAdEvent is the single
 * exit, and it also triggers a throttled refreshAdConfig that reposts every cached event.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventTracker extends EventDispatcher {
    /**
     * Character table read by decode; filled once by loadStringData and never changed afterwards.
     */
    private static char[] encodedChars;
    /**
     * Per-position multiplier used by decode; each index i adds i times this key to the xor.
     */
    private static long decodeKey;

    static {
        // Static initializers run in textual order, so the table is filled here before
        // trackedEvents below calls decode.
        loadStringData();
    }

    private AdListener adListener;
    private CacheManager adCache;
    private Handler handler;
    private String packageName;
    /**
     * Maps an ad id to the elapsed-realtime of its last recorded impression; onAdClosed removes
     * the entry, which ends duplicate suppression for that id.
     */
    private Map<String, Long> lastShownTimes = new HashMap();
    private Map<String, Integer> requestCounts = new HashMap();
    private Map<String, Long> lastRequestTimes = new HashMap();
    private Map<String, Integer> displayCounts = new HashMap();
    private Map<String, Boolean> closedFlags = new HashMap();
    /**
     * Timestamp of the most recent close, used by onAdClosed's 2000 ms rule before it synthesises
     * an impression.
     */
    private long lastDisplayTime = 0;
    /**
     * Minimum gap between two cache reloads in refreshAdConfig.
     */
    private static final long REFRESH_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);
    /**
     * Starts at 0, so the first refreshAdConfig call always passes the interval check.
     */
    private long lastRefreshTime;
    /**
     * Beacon names that get a debug log line in postAdEvent; they are the names used by
     * onAdRequested, onAdStarted and onAdClosed.
     */
    private static final List<String> trackedEvents = Arrays.asList(decode(12, '\0', 4).intern(), decode(10, '\0', 207).intern(), decode(9, '\u7b54', 535).intern());
    /**
     * Baseline for TIME_SINCE_START; moved by resetStartTime and by each reported fullscreen
     * impression in onAdRequested.
     */
    private long startTime = System.currentTimeMillis();

    public final void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Both backgrounding and foregrounding call refreshAdConfig, which only reloads the cache when
     * at least ten seconds have passed since the last load.
     */
    public AdEventTracker(Context context, Handler handler, EventManager config) {
        super(config);
        this.packageName = context.getPackageName();
        this.handler = handler;
        this.adCache = new CacheManager(context);
        ActivityTracker.getInstance().addListener(new AppLifecycleListener() {
            @Override
            public final void onAppSentToBackground(Activity activity) {
                AdEventTracker.this.refreshAdConfig();
            }

            @Override
            public final void onAppReturnedToForeground(Activity activity) {
                AdEventTracker.this.refreshAdConfig();
            }
        });
    }

    public final void resetStartTime() {
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Records an impression. APPEND and TIME_SINCE_START are removed from the event, so neither is
     * ever sent with this beacon.
     */
    public final void onAdRequested(JSONObject event) {
        String adId = event.optString(EventKeys.AD_ID, "");
        boolean append = event.optBoolean(EventKeys.APPEND);
        event.remove(EventKeys.APPEND);
        event.remove(EventKeys.TIME_SINCE_START);
        int adType = event.optInt(EventKeys.AD_TYPE);
        // External ads get a suffix on their id, so their entries in the maps are kept apart from
        // an ad of another type with the same id.
        if (Advertising.AdType.fromInt(adType) == Advertising.AdType.EXTERNAL) {
            adId = adId + decode(4, '\ua117', 0).intern();
            try {
                event.put(EventKeys.AD_ID, adId);
            } catch (JSONException e) {
            }
        }
        Number currentTime = UrlJsonUtils.getElapsedRealtime();
        // For fullscreen types any repeat without APPEND is dropped while the id stays in
        // lastShownTimes, that is until onAdClosed. For inline types the 250 ms window applies:
        // shown at 1000 and again at 1200 gives 200, so it is dropped and the time becomes 1200; a
        // third at 1500 gives 300 and is reported.
        if (!append && this.lastShownTimes.containsKey(adId)) {
            Advertising.AdType type = Advertising.AdType.fromInt(adType);
            boolean fullscreen = type != Advertising.AdType.BANNER && type != Advertising.AdType.NATIVE && type != Advertising.AdType.NATIVE_HTML && type != Advertising.AdType.EXTERNAL;
            // repeated impressions of the same ad within 250 ms are only recorded, not reported
            if (fullscreen || currentTime.longValue() - this.lastShownTimes.get(adId).longValue() <= 250) {
                ((Map) this.lastShownTimes).put(adId, currentTime);
                return;
            }
        }
        // A reported impression restarts the start counting that onAdStarted does for this id.
        this.requestCounts.put(adId, 0);
        this.lastRequestTimes.put(adId, 0L);
        // Fullscreen only: startTime moves to the impression's timestamp, so later
        // TIME_SINCE_START values count from it, and the click counters for the id are reset.
        if (Advertising.AdType.fromInt(adType) != Advertising.AdType.BANNER && Advertising.AdType.fromInt(adType) != Advertising.AdType.NATIVE && Advertising.AdType.fromInt(adType) != Advertising.AdType.NATIVE_HTML && Advertising.AdType.fromInt(adType) != Advertising.AdType.EXTERNAL) {
            this.startTime = event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis());
            this.displayCounts.put(adId, 0);
            this.closedFlags.put(adId, Boolean.FALSE);
        }
        // Any SUPPRESS_DISPLAY key, whatever its value, skips the listener and the beacon, but the
        // impression time below is still recorded and so still throttles later repeats.
        if (!event.has(EventKeys.SUPPRESS_DISPLAY)) {
            if (this.adListener != null) {
                this.adListener.adDisplayed(event.optString(EventKeys.NETWORK), Advertising.AdType.fromInt(adType));
            }
            fillAppInfo(event);
            String beaconType = decode(12, '\0', 4).intern();
            postAdEvent(beaconType, event);
        }
        ((Map) this.lastShownTimes).put(adId, currentTime);
    }

    /**
     * Posted as received, with no enrichment.
     */
    public final void onAdFailed(JSONObject event) {
        String beaconType = decode(19, '\0', 16).intern();
        postAdEvent(beaconType, event);
    }

    public final void onAdClicked(JSONObject event) {
        fillTimestamp(event);
        fillAppInfo(event);
        String beaconType = decode(12, '\0', 35).intern();
        postAdEvent(beaconType, event);
    }

    /**
     * The delayed post uses a new Handler bound to the calling thread's Looper, so the caller must
     * be on a thread that has one. TIME_SINCE_START is filled from the original timestamp before 5
     * ms is added to TIMESTAMP, matching the 5 ms delay.
     */
    public final void scheduleAdImpression(JSONObject event) {
        fillTimestamp(event);
        fillAppInfo(event);
        try {
            if (event.has(EventKeys.TIMESTAMP)) {
                event.put(EventKeys.TIMESTAMP, event.optLong(EventKeys.TIMESTAMP) + 5);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode(20, '\0', 69).intern(), decode(23, '\0', 733).intern(), e);
        }
        new Handler().postDelayed(new SafeRunnable() {
            @Override
            public final void safeRun() {
                AdEventTracker adEventTracker = AdEventTracker.this;
                String beaconType = decodeLabel("").intern();
                adEventTracker.postAdEvent(beaconType, event);
            }

            // Runs the input through KeySchedule.transform, then xors each char after the first
            // four with one of those four, chosen cyclically, and with a multiple of the key that
            // grows with position; only the chars after the first four are returned.
            private String decodeLabel(String input) {
                char[] arr = input != null ? input.toCharArray() : null;
                char[] output = KeySchedule.transform(8989466558236630177L, arr);
                for (int i = 4; i < output.length; i++) {
                    output[i] = (char) (int) (output[i] ^ output[i % 4] ^ (i - 4) * 8989466558236630177L);
                }
                return new String(output, 4, output.length - 4);
            }
        }, 5L);
    }

    public final void onAdCompleted(JSONObject event) {
        String beaconType = decode(11, '\0', 47).intern();
        postAdEvent(beaconType, event);
    }

    public final void onAdShown(JSONObject event) {
        fillTimestamp(event);
        String beaconType = decode(11, '\udfa4', 58).intern();
        postAdEvent(beaconType, event);
    }

    /**
     * AD_TYPE is read with getInt, so when it is missing the JSONException is logged and the event
     * is posted without TIME_SINCE_START.
     */
    public final void onAdPresented(JSONObject event) {
        fillAdvertiserId(event);
        boolean timeRequested = false;
        try {
            int adType = event.getInt(EventKeys.AD_TYPE);
            if (Advertising.AdType.fromInt(adType) != Advertising.AdType.BANNER && Advertising.AdType.fromInt(adType) != Advertising.AdType.NATIVE && Advertising.AdType.fromInt(adType) != Advertising.AdType.NATIVE_HTML && Advertising.AdType.fromInt(adType) != Advertising.AdType.EXTERNAL) {
                timeRequested = true;
            }
            if (!event.has(EventKeys.TIME_SINCE_START) && timeRequested) {
                event.put(EventKeys.TIME_SINCE_START, event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - this.startTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode(20, '\0', 69).intern(), decode(50, '\0', 89).intern());
        }
        String beaconType = decode(11, '\ue26e', 139).intern();
        postAdEvent(beaconType, event);
    }

    /**
     * The copy is taken before any enrichment, so an auto impression triggered below receives the
     * event as it arrived.
     */
    public final void onAdStarted(JSONObject event) {
        Number lastDisplay;
        JSONObject originalEvent = JsonUtils.copyObject(event);
        String adName = event.optString(EventKeys.AD_ID, "");
        boolean isForceRequested = event.optBoolean(EventKeys.FORCED);
        // A start that reuses the last touch timestamp is treated as forced. Example: touch at 500
        // gives not forced, stores 500 and sets the count to 1; another start with touch 500 is
        // forced and not counted; a start with touch 900 sets the count to 2.
        if (!isForceRequested) {
            lastDisplay = this.lastRequestTimes.get(adName);
            long currentTouchTime = TouchTracker.getInstance().getLastTouch().getTimestamp();
            // the same touch starting the ad again is treated like a forced request
            if (lastDisplay != null && currentTouchTime == lastDisplay.longValue()) {
                isForceRequested = true;
            }
            this.lastRequestTimes.put(adName, Long.valueOf(currentTouchTime));
        }
        if (!isForceRequested) {
            int countRef = this.requestCounts.get(adName) != null ? this.requestCounts.get(adName).intValue() : 0;
            this.requestCounts.put(adName, Integer.valueOf(countRef + 1));
        }
        fillAppInfo(event);
        fillAdvertiserId(event);
        boolean timeRequested = false;
        try {
            int adType = event.getInt(EventKeys.AD_TYPE);
            if (Advertising.AdType.fromInt(adType) != Advertising.AdType.BANNER && Advertising.AdType.fromInt(adType) != Advertising.AdType.NATIVE && Advertising.AdType.fromInt(adType) != Advertising.AdType.NATIVE_HTML && Advertising.AdType.fromInt(adType) != Advertising.AdType.EXTERNAL) {
                timeRequested = true;
            }
            if (!event.has(EventKeys.TIME_SINCE_START) && timeRequested) {
                event.put(EventKeys.TIME_SINCE_START, event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - this.startTime);
            }
            // Added only from the second counted start onward, so a single start carries no count
            // key; onAdRequested resets the count to 0.
            if (!isForceRequested && this.requestCounts.get(adName).intValue() > 1) {
                event.put(decode(8, '\0', 150).intern(), this.requestCounts.get(adName));
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode(20, '\0', 69).intern(), decode(49, '\uad53', 158).intern());
        }
        // Fullscreen only, and only when no impression has been recorded for this id yet.
        if (event.optBoolean(EventKeys.AUTO_IMPRESSION) && timeRequested && !this.lastShownTimes.containsKey(adName)) {
            onAdRequested(originalEvent);
        }
        // Counted starts post the start beacon. A forced start posts nothing unless it has a
        // CLICK_URL, in which case it uses the same beacon name as onAdPresented.
        if (!isForceRequested) {
            String beaconType = decode(10, '\0', 207).intern();
            postAdEvent(beaconType, event);
        } else if (event.has(EventKeys.CLICK_URL)) {
            String beaconType2 = decode(11, '\ue26e', 139).intern();
            postAdEvent(beaconType2, event);
        }
    }

    /**
     * Removes one key from the event before posting.
     */
    public final void onAdDismissed(JSONObject event) {
        event.remove(decode(9, '\u1241', 217).intern());
        String beaconType = decode(13, '\ud383', 226).intern();
        postAdEvent(beaconType, event);
    }

    /**
     * Same elapsed-time rule as fillTimestamp, with its own log message when AD_TYPE is missing.
     */
    public final void onAdExpired(JSONObject event) {
        boolean hasStartTime = false;
        boolean interstitialExpired = false;
        try {
            int adType = event.getInt(EventKeys.AD_TYPE);
            if (Advertising.AdType.fromInt(adType) != Advertising.AdType.BANNER && Advertising.AdType.fromInt(adType) != Advertising.AdType.NATIVE && Advertising.AdType.fromInt(adType) != Advertising.AdType.NATIVE_HTML && Advertising.AdType.fromInt(adType) != Advertising.AdType.EXTERNAL) {
                interstitialExpired = true;
            }
            if (event.has(EventKeys.TIME_SINCE_START)) {
                hasStartTime = true;
            }
            if (!hasStartTime && interstitialExpired) {
                event.put(EventKeys.TIME_SINCE_START, event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - this.startTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode(20, '\0', 69).intern(), decode(51, '\0', 239).intern());
        }
        String beaconType = decode(12, '\u2fc7', 290).intern();
        postAdEvent(beaconType, event);
    }

    /**
     * The flag is assigned on both branches; if getInt throws, control goes to the catch and the
     * flag is never read.
     */
    public final void onAdTimedOut(JSONObject event) {
        boolean interstitialTimedOut;
        try {
            int adType = event.getInt(EventKeys.AD_TYPE);
            if (Advertising.AdType.fromInt(adType) == Advertising.AdType.BANNER || Advertising.AdType.fromInt(adType) == Advertising.AdType.NATIVE || Advertising.AdType.fromInt(adType) == Advertising.AdType.NATIVE_HTML || Advertising.AdType.fromInt(adType) == Advertising.AdType.EXTERNAL) {
                interstitialTimedOut = false;
            } else {
                interstitialTimedOut = true;
            }
            if (!event.has(EventKeys.TIME_SINCE_START) && interstitialTimedOut) {
                long adDisplayDuration = event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - this.startTime;
                event.put(EventKeys.TIME_SINCE_START, adDisplayDuration);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode(20, '\0', 69).intern(), decode(50, '\0', 302).intern());
        }
        String beaconType = decode(11, '\u6584', 352).intern();
        postAdEvent(beaconType, event);
    }

    /**
     * Same elapsed-time rule as fillTimestamp, followed by its own beacon name.
     */
    public final void onAdLeftApp(JSONObject event) {
        try {
            int adType2 = event.getInt(EventKeys.AD_TYPE);
            boolean fullscreen = Advertising.AdType.fromInt(adType2) != Advertising.AdType.BANNER && Advertising.AdType.fromInt(adType2) != Advertising.AdType.NATIVE && Advertising.AdType.fromInt(adType2) != Advertising.AdType.NATIVE_HTML && Advertising.AdType.fromInt(adType2) != Advertising.AdType.EXTERNAL;
            if (!event.has(EventKeys.TIME_SINCE_START) && fullscreen) {
                event.put(EventKeys.TIME_SINCE_START, event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - this.startTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode(20, '\0', 69).intern(), decode(48, '\uf565', 363).intern());
        }
        String beaconType = decode(9, '\u16c0', 411).intern();
        postAdEvent(beaconType, event);
    }

    /**
     * Finds the package the ad points to and marks the event as either installed or cached.
     */
    private void fillAdvertiserId(JSONObject event) {
        // Step one: with a click URL and no TARGET_PACKAGE yet, the package regex match is stored,
        // unless it equals this app's own package.
        if (event.has(EventKeys.CLICK_URL) && !event.has(EventKeys.TARGET_PACKAGE)) {
            try {
                String target = UrlJsonUtils.extractFirstMatchFromUrl(event.optString(EventKeys.CLICK_URL), ConfigManager.getInstance().getSettingsStore().getPackageRegex());
                if (!this.packageName.equals(target)) {
                    event.put(EventKeys.TARGET_PACKAGE, target);
                }
            } catch (JSONException e) {
                LogUtils.LogError(decode(20, '\0', 69).intern(), decode(35, '\uc155', 420).intern() + e.getLocalizedMessage());
            }
        }
        String target = event.optString(EventKeys.TARGET_PACKAGE);
        // Step two: with no target, ADVERTISER_ID is used when its type is PACKAGE_NAME.
        if (TextUtils.isEmpty(target) && event.optInt(EventKeys.ADVERTISER_ID_TYPE, -1) == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {
            target = event.optString(EventKeys.ADVERTISER_ID);
        }
        if (!TextUtils.isEmpty(target)) {
            // An installed package gets a flag key and the method returns, so nothing is cached.
            if (this.adCache.getLocalStorage().isPackageInstalled(target)) {
                try {
                    event.put(decode(9, '\u4dfa', 455).intern(), true);
                } catch (JSONException e) {
                    LogUtils.LogError(decode(20, '\0', 69).intern(), decode(38, '\0', 464).intern() + e.getLocalizedMessage());
                }
                return;
            }
            // A package that is not installed is stored keyed by package with the event's
            // timestamp; refreshAdConfig later reposts these cached events.
            this.adCache.store(target, event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()), event);
            try {
                event.put(EventKeys.CACHED, true);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Derives ADVERTISER_ID and its type from DESTINATION_URL, or from FALLBACK_URL when that is
     * empty; an id that is already present is never replaced.
     */
    private void fillAppInfo(JSONObject event) {
        if (event.has(EventKeys.ADVERTISER_ID)) {
            return;
        }
        try {
            String url = event.optString(EventKeys.DESTINATION_URL);
            if (TextUtils.isEmpty(url)) {
                url = event.optString(EventKeys.FALLBACK_URL);
            }
            String packageId = UrlJsonUtils.extractFirstMatchFromUrl(url, ConfigManager.getInstance().getSettingsStore().getPackageRegex());
            // The first of three attempts is a package match; a match equal to this app's package
            // falls through to the other two.
            if (!TextUtils.isEmpty(packageId) && !this.packageName.equals(packageId)) {
                event.put(EventKeys.ADVERTISER_ID, packageId);
                event.put(EventKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                return;
            }
            // Second attempt, with another configured regex.
            String amazonId = UrlJsonUtils.extractFirstMatchFromUrl(url, ConfigManager.getInstance().getSettingsStore().getAmazonIdRegex());
            if (!TextUtils.isEmpty(amazonId)) {
                event.put(EventKeys.ADVERTISER_ID, amazonId);
                event.put(EventKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.AMAZON_ID.getValue());
                return;
            }
            // Last attempt is the URL's host. If every attempt is empty, no id is set.
            String domain = UrlJsonUtils.getHostFromUrl(url);
            if (!TextUtils.isEmpty(domain)) {
                event.put(EventKeys.ADVERTISER_ID, domain);
                event.put(EventKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.DOMAIN.getValue());
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode(20, '\0', 69).intern(), decode(33, '\0', 502).intern(), e);
        }
    }

    /**
     * Posts a close. When AUTO_IMPRESSION is set and no impression was recorded, one is
     * synthesised first, but only if more than 2000 ms have passed since the last close: last
     * close at 10000 and this one at 11500 gives 1500, so none is made.
     */
    public final void onAdClosed(JSONObject event) {
        String adId = event.optString(EventKeys.AD_ID, "");
        boolean autoImpression = event.optBoolean(EventKeys.AUTO_IMPRESSION);
        if (autoImpression && !this.lastShownTimes.containsKey(adId)
                && event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - this.lastDisplayTime > 2000L) {
            // A copy is passed because onAdRequested strips keys from its argument.
            onAdRequested(JsonUtils.copyObject(event));
        }
        fillTimestamp(event);
        fillAppInfo(event);
        if (this.adListener != null) {
            this.adListener.adClosed(event.optString(EventKeys.NETWORK), Advertising.AdType.fromInt(event.optInt(EventKeys.AD_TYPE)));
        }
        postAdEvent(decode(9, '\u7b54', 535).intern(), event);
        // Clearing the entry lets the next impression of this id be reported instead of dropped as
        // a duplicate.
        this.lastShownTimes.remove(adId);
        this.lastDisplayTime = event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis());
    }

    /**
     * Counts a tap and sets closedFlags, so onAdClickConfirmed will not count the same click
     * again. The first tap makes the count 1 with no key; the second makes it 2 and adds the count
     * to the event.
     */
    public final void onAdTapped(JSONObject event) {
        String adId = event.optString(EventKeys.AD_ID, "");
        this.closedFlags.put(adId, Boolean.TRUE);
        Map<String, Integer> counts = this.displayCounts;
        Integer count = counts.get(adId);
        int current = count != null ? count.intValue() : 0;
        counts.put(adId, current + 1);
        Integer updated = this.displayCounts.get(adId);
        int total = updated != null ? updated.intValue() : 0;
        if (total > 1) {
            putClickCount(event);
        }
        fillTimestamp(event);
        postAdEvent(decode(13, '\0', 544).intern(), event);
    }

    /**
     * Reads the click count without changing it.
     */
    public final void onAdInteraction(JSONObject event) {
        String adId = event.optString(EventKeys.AD_ID, "");
        Integer count = this.displayCounts.get(adId);
        int total = count != null ? count.intValue() : 0;
        if (total > 1) {
            putClickCount(event);
        }
        fillTimestamp(event);
        postAdEvent(decode(13, '\ucca4', 557).intern(), event);
    }

    /**
     * closedFlags goes back to FALSE only when onAdRequested handles a fullscreen impression, so
     * once an id has been tapped its confirmations stop counting until that reset.
     */
    public final void onAdClickConfirmed(JSONObject event) {
        String adId = event.optString(EventKeys.AD_ID, "");
        // a click already counted by onAdTapped is not counted again
        if (this.closedFlags.get(adId) == null || !this.closedFlags.get(adId).booleanValue()) {
            Map<String, Integer> counts = this.displayCounts;
            Integer count = counts.get(adId);
            int current = count != null ? count.intValue() : 0;
            counts.put(adId, current + 1);
        }
        Integer updated = this.displayCounts.get(adId);
        int total = updated != null ? updated.intValue() : 0;
        if (total > 1) {
            putClickCount(event);
        }
        fillTimestamp(event);
        fillAppInfo(event);
        postAdEvent(decode(15, '\u4823', 570).intern(), event);
    }

    public final void onAdSkipped(JSONObject event) {
        fillTimestamp(event);
        postAdEvent(decode(11, '\uba8d', 585).intern(), event);
    }

    /**
     * Posted unchanged; the handlers below that only call postAdEvent all work the same way.
     */
    public final void onAdLoaded(JSONObject event) {
        postAdEvent(decode(12, '\uf20b', 596).intern(), event);
    }

    public final void onAdNoFill(JSONObject event) {
        postAdEvent(decode(9, '\u1875', 608).intern(), event);
    }

    public final void onAdMuted(JSONObject event) {
        postAdEvent(decode(13, '\u1eeb', 617).intern(), event);
    }

    /**
     * Can cache the target package through fillAdvertiserId, like onAdPresented and onAdStarted.
     */
    public final void onAdRedirect(JSONObject event) {
        fillAdvertiserId(event);
        postAdEvent(decode(11, '\0', 630).intern(), event);
    }

    public final void onAdUnmuted(JSONObject event) {
        postAdEvent(decode(10, '\u32f2', 641).intern(), event);
    }

    public final void onAdPaused(JSONObject event) {
        postAdEvent(decode(11, '\u741f', 651).intern(), event);
    }

    public final void onAdResumed(JSONObject event) {
        postAdEvent(decode(11, '\0', 662).intern(), event);
    }

    public final void onAdRewarded(JSONObject event) {
        postAdEvent(decode(11, '\ua31f', 673).intern(), event);
    }

    public final void onAdExpanded(JSONObject event) {
        postAdEvent(decode(10, '\0', 684).intern(), event);
    }

    public final void onAdCollapsed(JSONObject event) {
        postAdEvent(decode(11, '\0', 694).intern(), event);
    }

    public final void onAdVideoStarted(JSONObject event) {
        postAdEvent(decode(15, '\udf64', 705).intern(), event);
    }

    public final void onAdVideoCompleted(JSONObject event) {
        postAdEvent(decode(13, '\0', 720).intern(), event);
    }

    /**
     * Writes the current displayCounts value, or 0 when there is none; callers only call it once
     * the count is above 1.
     */
    private void putClickCount(JSONObject event) {
        String adId = event.optString(EventKeys.AD_ID, "");
        try {
            String key = decode(7, '\0', 756).intern();
            Integer count = this.displayCounts.get(adId);
            int value = count != null ? count.intValue() : 0;
            event.put(key, value);
        } catch (JSONException e) {
            LogUtils.LogError(decode(20, '\0', 69).intern(), decode(30, '\0', 763).intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Sets TIME_SINCE_START for fullscreen ads only, and never overwrites it. Example: startTime
     * 1000 and TIMESTAMP 4500 give 3500; with no TIMESTAMP the current wall clock is used.
     */
    private void fillTimestamp(JSONObject event) {
        try {
            if (event.has(EventKeys.TIME_SINCE_START)) {
                return;
            }
            // getInt throws when AD_TYPE is missing, and the catch below logs it.
            Advertising.AdType type = Advertising.AdType.fromInt(event.getInt(EventKeys.AD_TYPE));
            boolean fullscreen = type != Advertising.AdType.BANNER && type != Advertising.AdType.NATIVE && type != Advertising.AdType.NATIVE_HTML && type != Advertising.AdType.EXTERNAL;
            if (!fullscreen) {
                return;
            }
            event.put(EventKeys.TIME_SINCE_START, event.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - this.startTime);
        } catch (JSONException e) {
            LogUtils.LogError(decode(20, '\0', 69).intern(), decode(13, '\u186a', 793).intern() + EventKeys.TIME_SINCE_START
                    + decode(10, '\u1ae2', 806).intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Every beacon passes through here. An empty AD_ID is dropped and AUTO_IMPRESSION is stripped
     * before sending.
     */
    public final void postAdEvent(String eventName, JSONObject event) {
        refreshAdConfig();
        if (event.optString(EventKeys.AD_ID, "").equals("")) {
            event.remove(EventKeys.AD_ID);
        }
        event.optBoolean(EventKeys.AUTO_IMPRESSION, false);
        event.remove(EventKeys.AUTO_IMPRESSION);
        if (ConfigManager.getInstance().isDebugMode() && trackedEvents.contains(eventName)) {
            logExternalEvent(eventName, event);
        }
        // sendEvent runs later on the handler's thread. The runnable holds the same JSONObject, so
        // any change made to it after this call is also sent.
        this.handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                AdEventTracker.this.sendEvent(eventName, event);
            }
        });
    }

    /**
     * Builds a line from the network, the lower-cased type name and the event name, replaces one
     * character, and logs it unless isLoggingAllowed refuses.
     */
    private static void logExternalEvent(String eventName, JSONObject event) {
        String network = event.optString(EventKeys.NETWORK);
        Advertising.AdType type = Advertising.AdType.fromInt(event.optInt(EventKeys.AD_TYPE, -1));
        if (isLoggingAllowed(event)) {
            String message = String.format(decode(8, '\0', 816).intern(), network, type.name().toLowerCase(), eventName);
            LogUtils.ExtLogInfo(decode(16, '\0', 824).intern(),
                    message.replace(decode(1, '\0', 840).intern(), decode(1, '\ua9de', 841).intern()));
        }
    }

    /**
     * Returns false only when one key's value equals a single-character string, ignoring case; a
     * missing or empty value allows logging.
     */
    private static boolean isLoggingAllowed(JSONObject event) {
        String value = event.optString(decode(3, '\u033e', 842).intern());
        if (!TextUtils.isEmpty(value) && value.equalsIgnoreCase(decode(1, '\0', 845).intern())) {
            return false;
        }
        return true;
    }

    /**
     * Example: a load at 100000 makes calls at 105000 skip, while one at 110001 loads again.
     * lastRefreshTime is set before loadAll, so the postAdEvent calls made from onLoaded do not
     * start another load within the interval.
     */
    private void refreshAdConfig() {
        if (System.currentTimeMillis() - this.lastRefreshTime > REFRESH_INTERVAL_MS) {
            this.lastRefreshTime = System.currentTimeMillis();
            this.adCache.loadAll(new CacheManager.LoadCallback() {
                private int shift = 9;
                private char[] table = {};
                private boolean useChars = true;
                private boolean useBytes = true;

                @Override
                public final void onLoaded(Map<String, JSONObject> map) {
                    Iterator<JSONObject> iterator = map.values().iterator();
                    while (iterator.hasNext()) {
                        JSONObject object = iterator.next();
                        AdEventTracker.this.postAdEvent(decodeName(null, 127, null, "").intern(), object);
                    }
                }

                // Selects one of three modes from the flags. Bytes take priority, then chars, then
                // int codes; each walks its input backwards, looks each value up in table at an
                // offset and subtracts shift.
                private String decodeName(String chars, int offset, int[] codes, String bytes) {
                    byte[] encodedBytes = bytes != null ? bytes.getBytes(StandardCharsets.ISO_8859_1) : null;
                    char[] encodedChars = chars != null ? chars.toCharArray() : null;
                    char[] lookup = this.table;
                    int delta = this.shift;
                    if (!this.useBytes) {
                        if (this.useChars) {
                            int length = encodedChars.length;
                            char[] result = new char[length];
                            for (int i = 0; i < length; i++) {
                                result[i] = (char) (lookup[encodedChars[length - 1 - i] - offset] - delta);
                            }
                            return new String(result);
                        }
                        int length = codes.length;
                        char[] result = new char[length];
                        for (int i = 0; i < length; i++) {
                            result[i] = (char) (lookup[codes[length - 1 - i] - offset] - delta);
                        }
                        return new String(result);
                    }
                    int length = encodedBytes.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (lookup[encodedBytes[length - 1 - i] + offset] - delta);
                    }
                    return new String(result);
                }
            });
        }
    }

    // reads a string of the given length from the encoded table, xor-ing each char with its position key and mask
    private static String decode(int length, char mask, int offset) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Index 0 adds no key term, so the first char is only xored with the mask.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
        }
        return new String(chars);
    }

    /**
     * Reads 846 chars from the bytes as big-endian UTF-16, which is ByteBuffer's default order, so
     * 1692 bytes are needed.
     */
    static void loadStringData() {
        char[] chars = new char[846];
        ByteBuffer.wrap(""
                .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 846);
        encodedChars = chars;
        decodeKey = 1354075047845222356L;
    }
}

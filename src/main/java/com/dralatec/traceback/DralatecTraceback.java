/*
 * Defines the SDK's public entry point. getInstance returns whatever
 * DralatecTracebackImpl.getInstance returns, and every other method is abstract, to be supplied by
 * that implementation. The methods cover starting and stopping, user id, consent and tag data,
 * listener and custom-data setters, and reports for purchases, cross-promotion ads, and ad
 * display, click, video completion and close.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.ads.DralatecTracebackImpl;

import org.json.JSONObject;

import java.util.List;

/** The SDK's public API. A host app gets it with {@link #getInstance()} and calls initialize first. */
public abstract class DralatecTraceback {
    /**
     * Each call delegates to the implementation, which alone decides what object is returned.
     */
    public static DralatecTraceback getInstance() {
        return DralatecTracebackImpl.getInstance();
    }

    public abstract void initialize(Application app, String appKey);

    /**
     * The four initialize overloads differ only in whether an Application or an Activity is passed
     * and whether a DralatecConfig is supplied.
     */
    public abstract void initialize(Application app, String appKey, DralatecConfig config);

    public abstract void initialize(Activity activity, String appKey);

    public abstract void initialize(Activity activity, String appKey, DralatecConfig config);

    public abstract void shutdown();

    public abstract void setUserConsent(boolean hasUserConsent);

    /**
     * Asynchronous: the id, or its fallback, arrives through the callback rather than as a return
     * value.
     */
    public abstract void getGAIDWithFallbackAsync(Context context, UidReadyCallback callback);

    public abstract void changeUserId(String userId);

    public abstract void addExtraUserId(String userId);

    public abstract void setAdListener(AdListener listener);

    public abstract void overrideCountryCode(String countryCode);

    public abstract void addTags(List<String> tags);

    public abstract void removeTags(List<String> tags);

    public abstract void onInAppPurchaseCompleted(String productId, double price, String isoCurrencyCode);

    public abstract void onCrossPromotionAdDisplayed(Object ad, Advertising.AdType adType, String placement);

    public abstract void onCrossPromotionAdClicked(Object ad, Advertising.AdType adType, String placement);

    public abstract void onCrossPromotionAdClosed(Object ad, Advertising.AdType adType, String placement);

    public abstract void setConnectorStatusListener(ConnectorStatusListener listener);

    public abstract void setAdsCustomData(DralatecAdsCustomData customData);

    /**
     * These four ad events share one shape: an ad id, its AdType, and a JSON object of extra data.
     */
    public abstract void onAdDisplayed(String adId, Advertising.AdType adType, JSONObject data);

    public abstract void onAdClicked(String adId, Advertising.AdType adType, JSONObject data);

    public abstract void onVideoCompleted(String adId, Advertising.AdType adType, JSONObject data);

    public abstract void onAdClosed(String adId, Advertising.AdType adType, JSONObject data);
}

package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.LogUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AttributionManager implements Loader {
    private static char[] encodedChars = {};
    private static long decodeKey = -7115132757690442591L;

    @Override
    public final void load(Context context, AttributionCallback callback) {
        new Handler(Looper.getMainLooper()).post(new RegisterListenerRunnable(this, context, callback));
        new Handler(Looper.getMainLooper()).postDelayed(new ReferrerRetryRunnable(this, context, callback), 5000);
    }

    boolean installDone = false;
    boolean listenerRegistered = false;
    int retryCount = 0;

    ScanState reflectionHelper = new ScanState();

    static String getAppsFlyerUid(Context context) {
        try {
            return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        } catch (Throwable t) {
            LogHelper.logErrorWithJson(decodeString('\0', 25, 3).intern(), decodeString('\0', 27, 55).intern(), decodeString('\u187c', 9, 82).intern(), t, null);
        }

        return null;
    }

    public static void putAppsFlyerUid(Context context, JSONObject json) {
        try {
            json.put(decodeString('\ud885', 3, 0).intern(), getAppsFlyerUid(context));
        } catch (JSONException e) {
            LogUtils.LogError(decodeString('\0', 25, 3).intern(), decodeString('\u16bc', 27, 28).intern(), e);
        }
    }

    static Map<String, String> parseReferrer(Context context, String referrer) {
        String[] refs = referrer.split(decodeString('\0', 1, 127).intern());
        Map<String, String> result = new LinkedHashMap<>();
        boolean originalInstallTimeAppears = false;

        for (String pair : refs) {

            int index = pair.indexOf(decodeString('\0', 1, 128).intern());

            boolean hasValue = index > 0;
            String key = pair;
            if (hasValue) {
                key = pair.substring(0, index);
            }

            if (!result.containsKey(key)) {
                // rename some of the referrer keys
                if (key.equals(decodeString('\ud627', 1, 129).intern()))  {
                    key = decodeString('\ufa29', 8, 130).intern();
                } else if (key.equals(decodeString('\u9d4d', 3, 138).intern())) {
                    key = decodeString('\0', 12, 141).intern();
                } else if (key.equals(decodeString('\0', 6, 153).intern())) {
                    key = decodeString('\0', 6, 159).intern();
                    originalInstallTimeAppears = true;
                }

                result.put(key, new String());
            }

            String value = (hasValue && pair.length() > index + 1) ? pair.substring(index + 1) : null;

            result.put(key, value);

        }

        try {
            if(!result.containsKey(decodeString('\0', 12, 165).intern())) {
                PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                long firstInstallTime = pinfo.firstInstallTime;
                DateFormat dateFormat = new SimpleDateFormat(decodeString('\u24d4', 19, 177).intern());
                result.put(decodeString('\0', 12, 165).intern(), dateFormat.format(new Date(firstInstallTime)));
            }
        } catch (Exception e) {
            // the map is returned without the install time
        }

        if (!result.containsKey(decodeString('\u569a', 9, 196).intern())) {
            result.put(decodeString('\u569a', 9, 196).intern(), decodeString('\u9e56', 11, 205).intern());
        }

        if (originalInstallTimeAppears) {
            result.remove(decodeString('\0', 12, 141).intern());
        }

        return result;
    }

    static Map<String, String> parseJsonMap(String jsonText) {
        Map<String, String> result = new HashMap<>();

        try {
            JSONObject json = new JSONObject(jsonText);
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();

                if (!Arrays.asList(decodeString('\uf2db', 8, 216).intern()).contains(key)) {
                    result.put(key, json.getString(key));
                }
            }
        } catch (JSONException e) {
            return null;
        }

        return result;
    }

    // Rebuilds an encoded string from the character table.
    static String decodeString(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            chars[n] = (char) (encodedChars[offset + n] ^ n * decodeKey ^ key);
        }
        return new String(chars);
    }

    final class ForwardingConversionListener implements AppsFlyerConversionListener {
        private static char[] listenerChars = {};
        private static long listenerKey = -1658879928273062301L;

        private Context context;
        private AppsFlyerConversionListener delegate;

        ForwardingConversionListener(Context context, AppsFlyerConversionListener listener, AttributionCallback callback) {
            this.context = context.getApplicationContext();
            this.delegate = listener;
            this.callback = callback;
        }

        @Override
        public void onConversionDataSuccess(Map<String, Object> conversionDataMap) {
            try {
                Map<String, String> result = new HashMap<>();
                for (String key : conversionDataMap.keySet()) {
                    Object obj = conversionDataMap.get(key);
                    if (obj == null) {
                        continue;
                    }
                    result.put(key, obj.toString());
                }

                ThreadDispatcher.runOnMainThread(new ReportRunnable(AttributionManager.this, callback, result, context));
            } catch (Throwable t) {
                LogHelper.logError(decode('\u5d41', 25, 0).intern(), decode('\uf2fd', 32, 25).intern(), t, false);
            }
            if (delegate != null) {
                delegate.onConversionDataSuccess(conversionDataMap);
            }
        }

        @Override
        public void onConversionDataFail(String s) {
            if (delegate != null) {
                delegate.onConversionDataFail(s);
            }
        }

        @Override
        public void onInstallConversionDataLoaded(Map<String, String> map) {
            try {
                ThreadDispatcher.runOnMainThread(new ReportRunnable(AttributionManager.this, callback, map, context));

            } catch (Throwable t) {
                LogHelper.logError(decode('\u5d41', 25, 0).intern(), decode('\0', 38, 57).intern(), t, false);
            }
            if (delegate != null) {
                delegate.onInstallConversionDataLoaded(map);
            }
        }

        @Override
        public void onInstallConversionFailure(String s) {
            if (delegate != null) {
                delegate.onInstallConversionFailure(s);
            }
        }

        @Override
        public void onAppOpenAttribution(Map<String, String> map) {
            if (delegate != null) {
                delegate.onAppOpenAttribution(map);
            }
        }

        @Override
        public void onAttributionFailure(String s) {
            if (delegate != null) {
                delegate.onAttributionFailure(s);
            }
        }

        // Rebuilds an encoded string from the listener's character table.
        private static String decode(char key, int length, int offset) {
            char[] chars = new char[length];
            for (int n = 0; n < length; n++) {
                chars[n] = (char) (listenerChars[offset + n] ^ n * listenerKey ^ key);
            }
            return new String(chars);
        }

        private AttributionCallback callback;
    }

}

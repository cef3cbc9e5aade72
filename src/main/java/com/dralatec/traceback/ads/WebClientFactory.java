/*
 * Obtains the WebViewClient and WebChromeClient installed on a WebView, and loads or launches URLs
 * on its behalf. On API 26 and later, when a setting allows, it checks once whether the public
 * getter returns the exact client that was set, and then uses that getter. Otherwise it probes
 * once with a throwaway WebView to learn whether the client sits in a field reached from the view,
 * or one level further inside an intermediate object. It then repeats that field search on the
 * real view. Static flags make each probe run only on the first call, and every probe result is
 * shared by all later views.
 */
package com.dralatec.traceback.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dralatec.keeva.Base64;

import java.util.List;

public final class WebClientFactory {
    /**
     * Each pending flag is cleared before its probe runs, so a probe that throws is never retried
     * and its result keeps the default.
     */
    private static boolean initPending = true;
    private static boolean viewClientPending = true;
    private static boolean chromeClientPending = true;
    /**
     * Stays false unless a probe saw the getter return the very instance that was set.
     */
    private static boolean viewClientSupported = false;
    private static boolean chromeClientSupported = false;
    /**
     * Replaced by initClients. The default has neither flag set, so resolveClient returns null and
     * the create methods throw until a probe finds a field.
     */
    private static ClientProbeResult viewClientProbe = new ClientProbeResult();
    private static ClientProbeResult chromeClientProbe = new ClientProbeResult();
    static ScanState scanner = new ScanState();
    /**
     * Filled by the static initializer before any decrypt call.
     */
    private static char[] keyChars = null;
    private static long keySeed = 0;

    /**
     * Fetched on every call rather than cached, so later settings changes are seen.
     */
    private static synchronized JsonSettings currentConfig() {
        return ConfigManager.getInstance().getSettingsStore();
    }

    public static void loadEncodedUrl(WebView webView, String url) {
        // The view is skipped when it is null or has no Handler, which a view not attached to a
        // window lacks. The URL's bytes use the platform default charset before Base64 encoding,
        // and the result is wrapped between two decoded fragments.
        if (webView != null && webView.getHandler() != null) {
            webView.loadUrl(decrypt('\u5f85', 22, 0).intern() + Base64.encode(url.getBytes()) + decrypt('\000', 4, 22).intern());
        }
    }

    public static boolean startIntentUrl(WebView view, String uri) {
        try {
            Context context = view.getContext();
            Intent intent;
            try {
                // Only intent-scheme URIs that parse are handled; a parse failure returns false
                // without logging.
                intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            } catch (Exception ignored) {
                return false;
            }
            intent.addCategory(decrypt('\000', 33, 26).intern());
            // Clearing the component on both the intent and its selector forces the system to
            // resolve the target from action, data and categories, not from an explicit class.
            intent.setComponent(null);
            Intent selector = intent.getSelector();
            if (selector != null) {
                selector.addCategory(decrypt('\000', 33, 26).intern());
                selector.setComponent(null);
            }
            intent.putExtra(decrypt('\uFC50', 34, 59).intern(), context.getPackageName());
            try {
                // A missing handler returns false quietly; any other Throwable reaches the outer
                // catch, is logged, and also returns false.
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                return false;
            }
            return true;
        } catch (Throwable exception) {
            LogHelper.logError(decrypt('\000', 19, 93).intern(), decrypt('\ua011', 33, 112).intern(), exception, false);
            return false;
        }
    }

    public static WebViewClient createViewClient(WebView webView) {
        // The getter path needs API 26, where getWebViewClient exists, plus a setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && currentConfig().isSettingEnabled()) {
            if (viewClientPending) {
                final Context context = webView.getContext();
                viewClientPending = false;
                // The check installs a proxy on a fresh WebView and compares identity. If the
                // getter returns the proxy itself, getWebViewClient is trusted for all later
                // calls.
                WebView probeView = new WebView(context);
                WebViewClientProxy proxy = new WebViewClientProxy(null, new DefaultViewClient());
                probeView.setWebViewClient(proxy);
                viewClientSupported = proxy == probeView.getWebViewClient();
            }
            if (viewClientSupported) {
                return webView.getWebViewClient();
            }
        }
        // Reflection fallback, used when the getter path is off or did not pass its check.
        initClients(webView.getContext());
        Accessor accessor = resolveClient(webView, new ViewClientMatcher(), viewClientProbe);
        if (accessor == null) {
            // Reached when probing found no location, when the search on this view failed, or when
            // resolveClient caught an error.
            throw new RuntimeException(decrypt('\uf5d8', 33, 145).intern());
        }
        return (WebViewClient) accessor.get();
    }

    public static WebChromeClient createChromeClient(WebView webView) {
        // Gated by a setting separate from the view-client path, but otherwise mirrors
        // createViewClient.
        boolean hasDefaultClient = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && currentConfig().isDefaultEnabled();
        if (hasDefaultClient) {
            if (chromeClientPending) {
                final Context context = webView.getContext();
                chromeClientPending = false;
                WebView probeView = new WebView(context);
                ChromeClientDelegate delegate = new ChromeClientDelegate(null, new DefaultChromeClient());
                probeView.setWebChromeClient(delegate);
                chromeClientSupported = delegate == probeView.getWebChromeClient();
            }
            if (chromeClientSupported) {
                return webView.getWebChromeClient();
            }
        }
        initClients(webView.getContext());
        Accessor accessor = resolveClient(webView, new ChromeClientMatcher(), chromeClientProbe);
        if (accessor == null) {
            throw new RuntimeException(decrypt('\u8539', 35, 178).intern());
        }
        return (WebChromeClient) accessor.get();
    }

    private static void initClients(Context context) {
        // Runs once for both client kinds. One throwaway WebView carries an anonymous client of
        // each kind so both probes share it. A failure is logged and leaves both results with no
        // flags set.
        if (initPending) {
            initPending = false;
            try {
                WebView probeView = new WebView(context);
                WebViewClientProxy viewProxy = new WebViewClientProxy(null, new WebViewClient() {});
                probeView.setWebViewClient(viewProxy);
                ChromeClientDelegate chromeDelegate = new ChromeClientDelegate(null, new WebChromeClient() {});
                probeView.setWebChromeClient(chromeDelegate);
                viewClientProbe = probeClient(probeView, viewProxy, new ViewClientMatcher());
                chromeClientProbe = probeClient(probeView, chromeDelegate, new ChromeClientMatcher());
            } catch (Throwable exception) {
                LogHelper.logError(decrypt('\000', 19, 93).intern(), decrypt('\000', 32, 213).intern(), exception, false);
            }
        }
    }

    // Records whether the installed client is held directly by the view or by an object one level below it.
    private static <T> ClientProbeResult probeClient(WebView webView, T target, AccessorFilter filter) {
        ClientProbeResult result = new ClientProbeResult();
        List<String> searchClasses = currentConfig().getKeys();
        int depth = currentConfig().getCount();
        // The first search starts at the view, using the key list and count from settings. If the
        // field found holds the target itself, the client is direct.
        Accessor fieldAccessor = scanner.getSecondary().find(
                webView, filter, new FieldFilterCollector(searchClasses), searchClasses, depth, true);
        if (fieldAccessor != null) {
            Object currentValue = fieldAccessor.get();
            if (currentValue == target) {
                result.markPrimary();
            } else {
                // Otherwise the value found is treated as an intermediate object and searched with
                // the item list and size. Only an exact-instance match marks the nested case, and
                // finding nothing at all leaves both flags clear.
                List<String> nestedClasses = currentConfig().getItems();
                int nestedDepth = currentConfig().getSize();
                fieldAccessor = scanner.getSecondary().find(
                        currentValue, filter,
                        new FieldFilterCollector(nestedClasses), nestedClasses, nestedDepth, true);
                if (fieldAccessor == null || fieldAccessor.get() != target) {
                    return result;
                }
                result.markSecondary();
            }
        }
        return result;
    }

    private static <T> Accessor<T> resolveClient(WebView webView, AccessorFilter filter, ClientProbeResult probe) {
        Accessor<T> resolved = null;
        try {
            // With neither flag set, the result stays null.
            if (probe.hasPrimary() || probe.hasSecondary()) {
                List<String> searchClasses = currentConfig().getKeys();
                int depth = currentConfig().getCount();
                Accessor<T> direct = scanner.getSecondary().find(
                        webView, filter, new FieldFilterCollector(searchClasses), searchClasses, depth, true);
                // The direct field is used when probing found the client there, or when the first
                // search found nothing, which yields null.
                if (!probe.hasSecondary() || direct == null) {
                    resolved = direct;
                } else {
                    Object intermediate = direct.get();
                    // A value whose runtime class equals the field's declared type is taken as the
                    // client itself; any other class is searched inside. For example, a
                    // WebViewClient-typed field holding a subclass instance is searched, while one
                    // holding a bare WebViewClient is returned as is.
                    if (intermediate != null
                            && !intermediate.getClass().equals(direct.getField().getType())) {
                        List<String> nestedClasses = currentConfig().getItems();
                        int nestedDepth = currentConfig().getSize();
                        resolved = scanner.getSecondary().find(
                                intermediate, filter,
                                new FieldFilterCollector(nestedClasses), nestedClasses, nestedDepth, true);
                    } else {
                        resolved = direct;
                    }
                }
            }
        } catch (Throwable exception) {
            // Errors are logged and yield null, which makes the create methods throw.
            LogHelper.logError(decrypt('\000', 19, 93).intern(), decrypt('\u4a92', 26, 245).intern(), exception, false);
        }
        return resolved;
    }

    // Decodes an obfuscated string from the key table.
    private static String decrypt(char key, int length, int startIndex) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Each output char is the table char at startIndex+i, XORed with key and with the low
            // 16 bits of i*keySeed. For i=0 the seed term is 0, so the first char is the table
            // char XOR key. The table must hold at least startIndex+length chars.
            result[i] = (char) ((char) (i * keySeed) ^ keyChars[startIndex + i] ^ key);
        }
        return new String(result);
    }

    /**
     * Holds two flags set only by probeClient, at most one per probe; resolveClient reads them to
     * choose between the direct field and the nested one.
     */
    static final class ClientProbeResult {
        private boolean primaryHit = false;
        private boolean secondaryHit = false;

        final boolean hasPrimary() {
            return primaryHit;
        }

        final void markPrimary() {
            primaryHit = true;
        }

        final boolean hasSecondary() {
            return secondaryHit;
        }

        final void markSecondary() {
            secondaryHit = true;
        }
    }

    /**
     * Called from the static initializer below. That initializer runs after the field
     * initializers, so these values are not reset to null or zero afterward.
     */
    static void initKeyData() {
        keyChars = new char[] {  };
        keySeed = 7076653826506529928L;
    }

    static { initKeyData(); }

}

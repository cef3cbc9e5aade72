/*
 * Wraps a WebChromeClient so that each overridden chrome callback goes first to a second client
 * and then to a chained client. When no chained client is set, the callback goes to the
 * WebChromeClient base behaviour instead. Each call to the second client runs inside a try block
 * that catches any Throwable and passes it to LogHelper.logError before the chained call runs.
 * Only the chained client or the base class supplies the value returned to WebView, and whatever
 * the second client returns is discarded. Log text is rebuilt on demand by decode from a static
 * character table that is filled once when the class loads. callMethod lets an Invocable caller
 * fetch either wrapped client by a string key.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.List;

// Each callback goes to the wrapped delegate first, then to the next client or the default behaviour
public final class ChromeClientDelegate extends WebChromeClient implements Invocable {

    /**
     * Shared by all instances and written once in the static initializer. decode reads slices of
     * it, and the slices used in this class run back to back from offset 0 up to 1058: for example
     * (0, 31), then (31, 38) ending at 69, then (69, 36) ending at 105, up to (1038, 20).
     */
    private static char[] encodedChars;
    /**
     * decode multiplies this by each character's index and XORs the product in, so index 0 is
     * never changed by it. Only the low 16 bits of the product survive the cast to char.
     */
    private static long decodeKey;

    /**
     * Receives every callback after the delegate and supplies every returned value. When it is
     * null, each method calls the WebChromeClient implementation through super instead.
     */
    private WebChromeClient next;
    /**
     * Called first on every callback, and its return values are ignored. If it is null, the
     * NullPointerException is caught and logged like any other throw, and forwarding still
     * happens.
     */
    private WebChromeClient delegate;

    static {
        // asCharBuffer pairs bytes big-endian, so each table char takes two bytes of the
        // ISO-8859-1 string. Filling 1058 chars therefore reads 2116 bytes.
        char[] chars = new char[1058];
        try {
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1058);
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support. Rethrowing unchecked here
            // would make class initialization fail with ExceptionInInitializerError.
            throw new RuntimeException(e);
        }
        encodedChars = chars;
        decodeKey = 6468440858539919037L;
    }

    /**
     * next may be null, which selects the base behaviour; userIntercept becomes the delegate. Both
     * fields are assigned only here.
     */
    public ChromeClientDelegate(WebChromeClient next, WebChromeClient userIntercept) {
        this.next = next;
        this.delegate = userIntercept;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {

        // Every callback below follows this pattern: call the delegate, log any Throwable with the
        // common tag slice (0, 31) and a per-callback message slice, then forward. Here the
        // message slice is (31, 38).
        try { delegate.onProgressChanged(view, newProgress); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\u3089', 38, 31).intern(), e, false); }

        // This null check picks the target: a chained client gets the call, otherwise
        // WebChromeClient's own default runs. The same choice is repeated in every callback.
        if (next != null) {
            next.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {

        // Message slice (69, 36) begins where the progress slice ends, following the contiguous
        // layout of the table.
        try { delegate.onReceivedTitle(view, title); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\0', 36, 69).intern(), e, false); }

        if (next != null) {
            next.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {

        try { delegate.onReceivedIcon(view, icon); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\u48fb', 35, 105).intern(), e, false); }

        if (next != null) {
            next.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {

        try { delegate.onReceivedTouchIconUrl(view, url, precomposed); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\0', 43, 140).intern(), e, false); }

        if (next != null) {
            next.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {

        // Both onShowCustomView overloads log with the same slice (183, 37), so their log entries
        // read alike.
        try { delegate.onShowCustomView(view, callback); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\ueeac', 37, 183).intern(), e, false); }

        if (next != null) {
            next.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @Deprecated
    @Override
    public final void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {

        try { delegate.onShowCustomView(view, requestedOrientation, callback); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\ueeac', 37, 183).intern(), e, false); }

        if (next != null) {
            next.onShowCustomView(view, requestedOrientation, callback);
        } else {
            super.onShowCustomView(view, requestedOrientation, callback);
        }
    }

    @Override
    public final void onHideCustomView() {

        // The delegate is told the view is hidden before the chained client or the base class acts
        // on it.
        try { delegate.onHideCustomView(); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\u0e9a', 37, 220).intern(), e, false); }

        if (next != null) {
            next.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

        // The delegate's boolean is dropped, so only next or super decides the result seen by
        // WebView. Both clients receive the same resultMsg.
        try { delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\u95a4', 35, 257).intern(), e, false); }

        if (next != null) {
            return next.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } else {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    @Override
    public final void onRequestFocus(WebView view) {

        // Message slice (292, 35) runs up to 327, where the onCloseWindow slice begins.
        try { delegate.onRequestFocus(view); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\0', 35, 292).intern(), e, false); }

        if (next != null) {
            next.onRequestFocus(view);
        } else {
            super.onRequestFocus(view);
        }
    }

    @Override
    public final void onCloseWindow(WebView window) {

        try { delegate.onCloseWindow(window); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\udf85', 34, 327).intern(), e, false); }

        if (next != null) {
            next.onCloseWindow(window);
        } else {
            super.onCloseWindow(window);
        }
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {

        // The dialog result boolean comes only from next or super. The delegate sees the same
        // JsResult but cannot change what is returned.
        try { delegate.onJsAlert(view, url, message, result); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\ud7d3', 30, 361).intern(), e, false); }

        if (next != null) {
            return next.onJsAlert(view, url, message, result);
        } else {
            return super.onJsAlert(view, url, message, result);
        }
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {

        // Message slice (391, 32); the returned boolean is decided by the chained path, as in
        // onJsAlert.
        try { delegate.onJsConfirm(view, url, message, result); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\uaffb', 32, 391).intern(), e, false); }

        if (next != null) {
            return next.onJsConfirm(view, url, message, result);
        } else {
            return super.onJsConfirm(view, url, message, result);
        }
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

        // The delegate and the chained client both receive the same JsPromptResult, one after the
        // other.
        try { delegate.onJsPrompt(view, url, message, defaultValue, result); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\0', 31, 423).intern(), e, false); }

        if (next != null) {
            return next.onJsPrompt(view, url, message, defaultValue, result);
        } else {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {

        // Message slice (454, 37); the delegate's return value is dropped here too.
        try { delegate.onJsBeforeUnload(view, url, message, result); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\0', 37, 454).intern(), e, false); }

        if (next != null) {
            return next.onJsBeforeUnload(view, url, message, result);
        } else {
            return super.onJsBeforeUnload(view, url, message, result);
        }
    }

    @Deprecated
    @Override
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {

        // Both clients receive the same quotaUpdater in turn.
        try { delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\0', 44, 491).intern(), e, false); }

        if (next != null) {
            next.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } else {
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        }
    }

    @Deprecated
    @Override
    public final void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {

        // Message slice (535, 45) ends at 580, where the geolocation prompt slice starts.
        try { delegate.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\uefee', 45, 535).intern(), e, false); }

        if (next != null) {
            next.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } else {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        }
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {

        // The same GeolocationPermissions.Callback is handed to the delegate first, then to next
        // or super.
        try { delegate.onGeolocationPermissionsShowPrompt(origin, callback); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\0', 55, 580).intern(), e, false); }

        if (next != null) {
            next.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {

        // Message slice (635, 55) has the same length as the show-prompt slice just before it.
        try { delegate.onGeolocationPermissionsHidePrompt(); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\0', 55, 635).intern(), e, false); }

        if (next != null) {
            next.onGeolocationPermissionsHidePrompt();
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {

        // The same PermissionRequest object reaches both clients in order.
        try { delegate.onPermissionRequest(request); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\u74ba', 40, 690).intern(), e, false); }

        if (next != null) {
            next.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {

        // Message slice (730, 48) ends at 778, where the onJsTimeout slice begins.
        try { delegate.onPermissionRequestCanceled(request); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\0', 48, 730).intern(), e, false); }

        if (next != null) {
            next.onPermissionRequestCanceled(request);
        } else {
            super.onPermissionRequestCanceled(request);
        }
    }

    @Deprecated
    @Override
    public final boolean onJsTimeout() {

        // The delegate's boolean is discarded; the timeout answer comes from next or super.
        try { delegate.onJsTimeout(); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\u304b', 32, 778).intern(), e, false); }

        if (next != null) {
            return next.onJsTimeout();
        } else {
            return super.onJsTimeout();
        }
    }

    @Deprecated
    @Override
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {

        // Message slice (810, 37) is reused by the ConsoleMessage overload below.
        try { delegate.onConsoleMessage(message, lineNumber, sourceID); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\u11c5', 37, 810).intern(), e, false); }

        if (next != null) {
            next.onConsoleMessage(message, lineNumber, sourceID);
        } else {
            super.onConsoleMessage(message, lineNumber, sourceID);
        }
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {

        // Shares log slice (810, 37) with the String overload above. The returned boolean comes
        // only from the chained path.
        try { delegate.onConsoleMessage(message); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\u11c5', 37, 810).intern(), e, false); }

        if (next != null) {
            return next.onConsoleMessage(message);
        } else {
            return super.onConsoleMessage(message);
        }
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {

        // The delegate's Bitmap is computed and thrown away; only next or super supplies the
        // poster.
        try { delegate.getDefaultVideoPoster(); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\u295d', 42, 847).intern(), e, false); }

        if (next != null) {
            return next.getDefaultVideoPoster();
        } else {
            return super.getDefaultVideoPoster();
        }
    }

    @Override
    public final View getVideoLoadingProgressView() {

        // As with the poster, the delegate's View is discarded, and the returned View comes from
        // next or super.
        try { delegate.getVideoLoadingProgressView(); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\u38fc', 48, 889).intern(), e, false); }

        if (next != null) {
            return next.getVideoLoadingProgressView();
        } else {
            return super.getVideoLoadingProgressView();
        }
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {

        // The same ValueCallback is passed to both clients, so either one may answer it.
        try { delegate.getVisitedHistory(callback); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\ud159', 38, 937).intern(), e, false); }

        if (next != null) {
            next.getVisitedHistory(callback);
        } else {
            super.getVisitedHistory(callback);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

        // Both clients get the same filePathCallback, and the returned boolean comes only from
        // next or super. Slice (975, 38) ends at 1013, where callMethod's keys begin.
        try { delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams); }
        catch (Throwable e) { LogHelper.logError(decode('\0', 31, 0).intern(), decode('\ue709', 38, 975).intern(), e, false); }

        if (next != null) {
            return next.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } else {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    // Returns one of the two wrapped clients by key, or null for any other key
    @Override
    public final Object callMethod(String method, List<Object> args, MessageSink messageSink, VariableScope scope) {
        // Keys are compared with equals against the decoded, interned slice (1038, 20). A null
        // method throws NullPointerException here, and args, messageSink and scope are not used.
        if (method.equals(decode('\0', 20, 1038).intern())) {
            return delegate;
        }
        // Slice (1013, 25) selects the chained client, which may itself be null. A null result
        // therefore does not by itself show that the key was unknown.
        if (method.equals(decode('\u7d50', 25, 1013).intern())) {
            return next;
        }
        return null;
    }

    // Decodes a slice of the embedded character table
    private static String decode(char seed, int length, int offset) {
        // Builds a fresh array on every call with no caching, so each log entry or key lookup
        // repeats the work. intern at the call sites then returns the pooled copy.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Because * binds tighter than ^, each char is table[offset+i] ^ (i*decodeKey) ^ seed
            // cut to 16 bits. With seed '\0' and i = 0, both extra terms are zero, so chars[0]
            // equals encodedChars[offset]. offset + length must not exceed 1058, or the loop
            // throws ArrayIndexOutOfBoundsException.
            chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ seed);
        }
        return new String(chars);
    }
}

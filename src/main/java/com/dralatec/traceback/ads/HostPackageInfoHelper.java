/*
 * Static helpers that read the host app's package details. They check a permission, fill a JSON
 * object with the package name, installer, version code, version name and app label, return the
 * version name alone, and probe which classes are loadable. Every key, tag and message comes from
 * decodeString over the shared encodedChars table. Each put sits in its own try, so one failure
 * leaves the other fields in place.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class HostPackageInfoHelper {
    private static char[] encodedChars = {};
    private static long xorKey = -121061238219515730L;

    /**
     * True only when this process or its caller holds the permission; any other result counts as
     * denied.
     */
    public static boolean hasPermission(Context ctx, String perm) {
        return (ctx.checkCallingOrSelfPermission(perm) == PackageManager.PERMISSION_GRANTED);
    }

    public static void addPackageDetails(Context ctx, JSONObject obj) {
        String TAG = decodeString('\ubd63', 15, 2).intern();

        String packageName = ctx.getPackageName();

        try {
            obj.put(decodeString('\0', 2, 0).intern(), packageName);
        } catch (JSONException e) {
            LogUtils.LogError(TAG, decodeString('\0', 34, 17).intern(), e);
        }

        PackageManager pm = ctx.getPackageManager();
        try {
            // The installer name can be null, and org.json's put with a null value removes the key
            // rather than storing null.
            obj.put(decodeString('\0', 2, 51).intern(), pm.getInstallerPackageName(packageName));
        } catch (JSONException e) {
            LogUtils.LogDebug(TAG, decodeString('\0', 52, 53).intern() + e.getLocalizedMessage());
        }

        try {
            PackageInfo pi = pm.getPackageInfo(packageName, 0);

            // The version code is stored as a decimal string, so 42 becomes "42".
            obj.put(decodeString('\0', 2, 105).intern(), Integer.toString(pi.versionCode));
            obj.put(decodeString('\0', 2, 107).intern(), pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.LogDebug(TAG, decodeString('\0', 33, 109).intern() + packageName
                    + decodeString('\u1f27', 10, 142).intern() + e.getLocalizedMessage());
        } catch (JSONException e) {
            LogUtils.LogDebug(TAG, decodeString('\0', 46, 152).intern() + e.getLocalizedMessage());
        }

        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            obj.put(decodeString('\0', 2, 198).intern(), pm.getApplicationLabel(ai).toString());
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.LogDebug(TAG, decodeString('\0', 33, 109).intern() + packageName
                    + decodeString('\u1f27', 10, 142).intern() + e.getLocalizedMessage());
        } catch (JSONException e) {
            LogUtils.LogDebug(TAG, decodeString('\0', 43, 200).intern() + e.getLocalizedMessage());
        }
    }

    public static String getVersionName(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        String packageName = ctx.getPackageName();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.LogDebug(decodeString('\ubd63', 15, 2).intern(), decodeString('\0', 33, 109).intern() + packageName
                    + decodeString('\u1f27', 10, 142).intern() + e.getLocalizedMessage());
        }

        // Null means the package lookup failed, so callers must handle a missing version name.
        return null;
    }

    /**
     * Returns a one-character result. The first class found decides it, so the first check wins
     * when both classes exist. If neither class loads, the third value is returned.
     */
    public static String detectEnvironment() {
        try {
            Class.forName(decodeString('\uc502', 30, 243).intern());
            return decodeString('\0', 1, 273).intern();
        } catch (ClassNotFoundException ignored) {
        }

        try {
            Class.forName(decodeString('\0', 49, 274).intern());
            return decodeString('\0', 1, 323).intern();
        } catch (ClassNotFoundException ignored) {
        }

        return decodeString('\0', 1, 324).intern();
    }

    // Decodes an obfuscated string constant from the encoded character table.
    private static String decodeString(char mask, int length, int offset) {
        // Each output char is the table entry at offset plus i, XORed with i times xorKey and with
        // mask. The char cast keeps only the low 16 bits of the long. offset plus length must stay
        // within encodedChars, or the loop throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * xorKey ^ mask);
        }
        return new String(chars);
    }
}

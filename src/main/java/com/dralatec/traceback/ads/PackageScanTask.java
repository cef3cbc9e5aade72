/*
 * Lists installed applications on the thread that runs it and hands the list to a callback on the
 * main thread. If the package manager query throws, it logs the message and delivers an empty list
 * instead.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

final class PackageScanTask extends SafeRunnable {
    private static long seed = 4862839260899963189L;

    /**
     * Supplies the context used for the package manager query.
     */
    private PackageInfoHelper host;
    final PackageInfoHelper.ApplicationInfosCallback callback;

    PackageScanTask(PackageInfoHelper helper, PackageInfoHelper.ApplicationInfosCallback callback) {
        host = helper;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        List<ApplicationInfo> cachedInfos = new ArrayList<>();
        try {
            cachedInfos = PackageInfoHelper.getContext(host).getPackageManager()
                    .getInstalledApplications(0);
        } catch (Exception e) {
            LogUtils.LogError(decryptString("").intern(), new StringBuilder(decryptString
                    ("").intern()).append(e.getLocalizedMessage()).toString());
        }
        // Copied into a final local so the main-thread runnable can capture it.
        final List<ApplicationInfo> infos = cachedInfos;
        ThreadDispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.onResult(infos);
            }
        });
        int i = counter + 75;
        lastIndex = i % 128;
    }

    private static String decryptString(String encrypted) {
        Object source = encrypted;
        int i = lastIndex + 39;
        counter = i % 128;
        if (encrypted != null) {
            source = encrypted.toCharArray();
            int i2 = lastIndex + 61;
            counter = i2 % 128;
        }
        char[] chars = KeySchedule.transform(seed, (char[]) source);
        // After the transform, each character from index 4 on is XORed with one of the first four
        // characters and with its distance past index 4 times the seed. Those first four
        // characters are then left out of the returned string.
        for (int i2 = 4; i2 < chars.length; i2++) {
            chars[i2] = (char) (chars[i2] ^ chars[i2 % 4] ^ (i2 - 4) * seed);
        }
        Object str = new String(chars, 4, chars.length - 4);
        i = lastIndex + 123;
        counter = i % 128;
        if (i % 2 == 0) {
            return (String) str;
        }
        try {
            throw new NullPointerException();
        } catch (Throwable th) {
            throw th;
        }
    }

    static int counter;
    static int lastIndex = 1;
}

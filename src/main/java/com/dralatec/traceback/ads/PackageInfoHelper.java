package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.List;

public final class PackageInfoHelper {
    Context context;

    public interface PackageNamesCallback {
        void onResult(List<String> packageNames);
    }

    public interface ApplicationInfosCallback {
        void onResult(List<ApplicationInfo> applicationInfos);
    }

    // Reads the helper's context; also advances the shared branch counters.
    static Context getContext(PackageInfoHelper helper) {
        int i = counter + 23;
        lastIndex = i % 128;
        Context context = helper.context;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return context;
    }

    public PackageInfoHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void filterInstalledPackages(final List<String> packageNames,
                                              final PackageNamesCallback callback) {
        ThreadDispatcher.postToBackgroundThread(new PackageScanTask(this, new ApplicationInfosCallback() {
            @Override
            public final void onResult(List<ApplicationInfo> applicationInfos) {
                List<String> installedPackages = new ArrayList<>();
                for (ApplicationInfo applicationInfo : applicationInfos) {
                    if (packageNames.contains(applicationInfo.packageName)) {
                        installedPackages.add(applicationInfo.packageName);
                    }
                }
                callback.onResult(installedPackages);
            }
        }));
        int i2 = counter + 37;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((PackageInfoHelper) null).superHashCode();
        }
    }

    public final void requestInstalledApplications(ApplicationInfosCallback callback) {
        ThreadDispatcher.postToBackgroundThread(new PackageScanTask(this, callback));
        int i = counter + 49;
        lastIndex = i % 128;
    }

    // Branch counters kept in step by every method of this class.
    static int counter = 1;
    static int lastIndex = 0;

    public final long getFirstInstallTime(String packageName) {
        int i = counter + 103;
        lastIndex = i % 128;
        long firstInstallTime;
        try {
            firstInstallTime = context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (Throwable th) {
            return 0L;
        }
        int i2 = counter + 117;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw new NullPointerException();
        }
        return firstInstallTime;
    }

    public final long getLastUpdateTime(String packageName) {
        int i = lastIndex + 85;
        counter = i % 128;
        long lastUpdateTime;
        try {
            lastUpdateTime = context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (Throwable th) {
            return 0L;
        }
        int i2 = counter + 7;
        lastIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return lastUpdateTime;
        }
        ((PackageInfoHelper) null).superHashCode();
        return lastUpdateTime;
    }

    public final boolean isPackageInstalled(String packageName) {
        int i = counter + 123;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            ApplicationInfo applicationInfo = findApplicationInfo(packageName);
            ((PackageInfoHelper) null).superHashCode();
            if (applicationInfo == null) {
                return false;
            }
        } else if (findApplicationInfo(packageName) == null) {
            return false;
        }
        int i1 = counter + 35;
        lastIndex = i1 % 128;
        int i3 = lastIndex + 109;
        counter = i3 % 128;
        return true;
    }

    public final int getUid() {
        int i2 = counter + 9;
        lastIndex = i2 % 128;
        ApplicationInfo applicationInfo = findApplicationInfo(decryptString("",
                false, new int[]{}).intern());
        if (applicationInfo == null) {
            return -1;
        }
        int i3 = lastIndex + 7;
        counter = i3 % 128;
        return applicationInfo.uid;
    }

    private ApplicationInfo findApplicationInfo(String packageName) {
        int i2 = counter + 63;
        lastIndex = i2 % 128;
        int i3 = i2 % 2 != 0 ? 1 : 0;
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        } catch (Exception error) {
            LogUtils.LogError(decryptString("", false, new int[]{}).intern(), new StringBuilder(
                    decryptString("", true, new int[]{}).intern()).append(error.getLocalizedMessage
                    ()).toString());
            return null;
        }
        int i4 = counter + 67;
        lastIndex = i4 % 128;
        return applicationInfo;
    }

    // Decodes a string from keyChars; specs holds start, length, offset and rotation.
    private static String decryptString(String toDecrypt, boolean newToOld, int[] specs) {
        try {
            int i = 0;
            int i2 = lastIndex + 119;
            counter = i2 % 128;
            byte[] bytes = toDecrypt != null ? toDecrypt.getBytes("") : null;
            int i3 = specs[0];
            int i4 = specs[1];
            int offset = specs[2];
            int padDepth = specs[3];
            char[] sourceChars = keyChars;
            char[] dest = new char[i4];
            System.arraycopy(sourceChars, i3, dest, 0, i4);
            char[] resultChars;
            if (bytes == null) {
                resultChars = dest;
            } else {
                resultChars = new char[i4];
                char position = '\u0000';
                for (int j = 0; j < i4; j++) {
                    if (bytes[j] == 1) {
                        int i8 = lastIndex + 119;
                        counter = i8 % 128;
                        resultChars[j] = (char) ((dest[j] << 1) + 1 - position);
                    } else {
                        resultChars[j] = (char) ((dest[j] << 1) - position);
                    }
                    position = resultChars[j];
                }
                int i7 = counter + 91;
                lastIndex = i7 % 128;
            }
            if (padDepth > 0) {
                int i7 = counter + 73;
                lastIndex = i7 % 128;
                char[] copy = new char[i4];
                System.arraycopy(resultChars, 0, copy, 0, i4);
                int i9 = i4 - padDepth;
                System.arraycopy(copy, 0, resultChars, i9, padDepth);
                System.arraycopy(copy, padDepth, resultChars, 0, i9);
            }
            char[] output;
            if (newToOld) {
                output = new char[i4];
                for (int j = 0; j < i4; j++) {
                    output[j] = resultChars[i4 - j - 1];
                }
            } else {
                output = resultChars;
            }
            if (offset > 0) {
                int i7 = counter + 87;
                lastIndex = i7 % 128;
                for (; i < i4; i++) {
                    output[i] -= specs[2];
                }
            }
            return new String(output);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static char[] keyChars = new char[]{};
}

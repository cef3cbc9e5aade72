// Stand-in for Pangle's SDK class ExitInstallListener: only the members this project calls.
package com.bytedance.sdk.openadsdk.downloadnew.core;

public interface ExitInstallListener {
    default void onExitInstall() {
    }
}

// Stand-in for Pangle's SDK class TTGlobalAppDownloadListener: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public interface TTGlobalAppDownloadListener {
    default void onDownloadActive(TTAppDownloadInfo info) {
    }

    default void onDownloadPaused(TTAppDownloadInfo info) {
    }

    default void onDownloadFinished(TTAppDownloadInfo info) {
    }

    default void onDownloadFailed(TTAppDownloadInfo info) {
    }

    default void onInstalled(String packageName, String appName, long id, int status) {
    }
}

// Stand-in for Pangle's SDK class DownloadStatusController: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
    default void changeDownloadStatus() {
    }

    default void cancelDownload() {
    }
}

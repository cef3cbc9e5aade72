// Stand-in for Pangle's SDK class AdWebViewDownloadManagerImpl: named by this project as a type or class literal only.
package com.ss.android.downloadlib;

public class AdWebViewDownloadManagerImpl {
}

// Stand-in for Lifestreet's SDK class MRAIDWebView: named by this project as a type or class literal only.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDWebView {
}

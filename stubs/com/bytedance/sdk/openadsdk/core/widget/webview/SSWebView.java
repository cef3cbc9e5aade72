// Stand-in for Pangle's SDK class SSWebView: named by this project as a type or class literal only.
package com.bytedance.sdk.openadsdk.core.widget.webview;

public class SSWebView {
}

// Stand-in for Mintegral's SDK class BrowserView: named by this project as a class literal only.
package com.mintegral.msdk.base.webview;

public class BrowserView {
}

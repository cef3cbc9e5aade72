// Stand-in for Mintegral's SDK class BaseWebView: named by this project as a class literal only.
package com.mintegral.msdk.mtgjscommon.base;

public class BaseWebView {
}

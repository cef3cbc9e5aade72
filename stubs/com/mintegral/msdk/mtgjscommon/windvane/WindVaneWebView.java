// Stand-in for Mintegral's SDK class WindVaneWebView: named by this project as a class literal only.
package com.mintegral.msdk.mtgjscommon.windvane;

public class WindVaneWebView {
}

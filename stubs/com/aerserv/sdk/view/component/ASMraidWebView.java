// Stand-in for AerServ's SDK class ASMraidWebView: named by this project as a type or class literal only.
package com.aerserv.sdk.view.component;

public class ASMraidWebView {
}

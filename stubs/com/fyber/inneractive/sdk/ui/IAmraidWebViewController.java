// Stand-in for Fyber Marketplace's SDK class IAmraidWebViewController: named by this project as a type or class literal only.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebViewController {
}

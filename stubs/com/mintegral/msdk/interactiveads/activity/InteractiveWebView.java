// Stand-in for Mintegral's SDK class InteractiveWebView: named by this project as a class literal only.
package com.mintegral.msdk.interactiveads.activity;

public class InteractiveWebView {
}

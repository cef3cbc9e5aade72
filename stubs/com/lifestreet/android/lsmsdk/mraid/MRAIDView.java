// Stand-in for Lifestreet's SDK class MRAIDView: named by this project as a type or class literal only.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDView {
}

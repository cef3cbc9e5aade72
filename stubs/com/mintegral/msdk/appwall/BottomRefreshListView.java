// Stand-in for Mintegral's SDK class BottomRefreshListView: named by this project as a class literal only.
package com.mintegral.msdk.appwall;

public class BottomRefreshListView {
}

// Stand-in for Mintegral's SDK class TabListView: named by this project as a class literal only.
package com.mintegral.msdk.appwallex;

public class TabListView {
}

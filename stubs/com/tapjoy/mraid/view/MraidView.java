// Stand-in for Tapjoy's SDK class mraid.view.MraidView: named by this project as a class literal only.
package com.tapjoy.mraid.view;

public class MraidView {
}

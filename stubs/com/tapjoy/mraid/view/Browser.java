// Stand-in for Tapjoy's SDK class mraid.view.Browser: named by this project as a class literal only.
package com.tapjoy.mraid.view;

public class Browser {
}

// Stand-in for Tapjoy's SDK class mraid.view.ActionHandler: named by this project as a class literal only.
package com.tapjoy.mraid.view;

public class ActionHandler {
}

// Stand-in for AppTracker's SDK class AppTracker: named by this project as a type or class literal only.
package com.apptracker.android.track;

public class AppTracker {
}

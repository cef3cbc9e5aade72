// Stand-in for AdColony's SDK class AdColonyEventTracker: named by this project as a class literal only.
package com.adcolony.sdk;

public class AdColonyEventTracker {
}

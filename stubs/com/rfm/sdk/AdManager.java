// Stand-in for RFM's SDK class AdManager: named by this project as a type or class literal only.
package com.rfm.sdk;

public class AdManager {
}

// Stand-in for YouAppi's SDK class YouAPPi: named by this project as a type or class literal only.
package com.youappi.sdk;

public class YouAPPi {
}

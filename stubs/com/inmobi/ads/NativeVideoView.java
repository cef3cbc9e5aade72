// Stand-in for InMobi's SDK class NativeVideoView: named by this project as a class literal only.
package com.inmobi.ads;

public class NativeVideoView {
}

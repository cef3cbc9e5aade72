// Stand-in for Pangle's SDK class SSSurfaceView: named by this project as a type or class literal only.
package com.bytedance.sdk.openadsdk.core.video.renderview;

public class SSSurfaceView {
}

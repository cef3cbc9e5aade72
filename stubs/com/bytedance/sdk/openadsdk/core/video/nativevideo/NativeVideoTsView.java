// Stand-in for Pangle's SDK class NativeVideoTsView: named by this project as a type or class literal only.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

public class NativeVideoTsView {
}

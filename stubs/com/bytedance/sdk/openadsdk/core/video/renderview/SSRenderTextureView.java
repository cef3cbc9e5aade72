// Stand-in for Pangle's SDK class SSRenderTextureView: named by this project as a type or class literal only.
package com.bytedance.sdk.openadsdk.core.video.renderview;

public class SSRenderTextureView {
}

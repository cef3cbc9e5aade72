// Stand-in for Pangle's SDK class TTAdConstant: named by this project as a type or class literal only.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
}

// Stand-in for Pangle's SDK class TTAdManagerFactory: named by this project as a type or class literal only.
package com.bytedance.sdk.openadsdk;

public class TTAdManagerFactory {
}

// Stand-in for Pangle's SDK class TTMultiProvider: named by this project as a type or class literal only.
package com.bytedance.sdk.openadsdk.multipro;

public class TTMultiProvider {
}

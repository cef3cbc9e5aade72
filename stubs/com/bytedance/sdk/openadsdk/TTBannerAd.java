// Stand-in for Pangle's SDK class TTBannerAd: named by this project as a type or class literal only.
package com.bytedance.sdk.openadsdk;

public class TTBannerAd {
}

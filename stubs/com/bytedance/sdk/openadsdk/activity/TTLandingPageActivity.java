// Stand-in for Pangle's SDK class TTLandingPageActivity: named by this project as a type or class literal only.
package com.bytedance.sdk.openadsdk.activity;

public class TTLandingPageActivity {
}

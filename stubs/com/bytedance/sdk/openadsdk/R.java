// Stand-in for Pangle's SDK class R: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public class R {
    public static final class id {
        public static int tt_insert_ad_img;
    }
}

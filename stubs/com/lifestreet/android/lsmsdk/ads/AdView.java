// Stand-in for Lifestreet's SDK class AdView: only the members this project calls.
package com.lifestreet.android.lsmsdk.ads;

public class AdView {
    public AdListener getListener() {
        return null;
    }

    public void setListener(AdListener listener) {
    }
}

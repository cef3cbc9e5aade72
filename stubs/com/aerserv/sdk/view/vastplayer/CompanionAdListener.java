// Stand-in for AerServ's SDK class CompanionAdListener: only the members this project calls.
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {
    default void onComplete() {
    }

    default void onTouched() {
    }
}

// Stand-in for Lifestreet's SDK class VASTVideoViewController: only the members this project calls.
package com.lifestreet.android.lsmsdk.vast;

public class VASTVideoViewController {
    public interface VASTVideoViewControllerListener {
        default void onFinish() {
        }

        default void onStartActivity() {
        }

        default void onFail() {
        }

        default void onSetRequestedOrientation(int orientation) {
        }

        default void onSetContentView(android.view.View view) {
        }

        default void onClick() {
        }

    }
}

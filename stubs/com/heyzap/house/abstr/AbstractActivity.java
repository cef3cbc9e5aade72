// Stand-in for Heyzap's SDK class AbstractActivity: only the members this project calls.
package com.heyzap.house.abstr;

public class AbstractActivity {
    public interface AdActionListener {
        default void show() {
        }

        default void hide() {
        }

        default void completed() {
        }

        default void click() {
        }

        default void skip(Integer reason) {
        }

        default void resume() {
        }

        default void error() {
        }

        default void restart() {
        }

        default void clickUrl(String url, String extra) {
        }

        default void progress(int position, float fraction) {
        }

    }
}

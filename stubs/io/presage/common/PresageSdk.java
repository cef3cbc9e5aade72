// Stand-in for Presage's SDK class PresageSdk: only the members this project calls.
package io.presage.common;

public class PresageSdk {
    public static String getAdsSdkVersion() {
        return "";
    }
}

// Stand-in for the Amazon ads SDK's class AdRegistration: only the members this project calls.
package com.amazon.device.ads;

public class AdRegistration {
    public static String getVersion() {
        return "";
    }
}

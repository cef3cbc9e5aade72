// Stand-in for AppLovin's SDK class AppLovinWebViewActivity: only the members this project calls.
package com.applovin.sdk;

public class AppLovinWebViewActivity {
    public interface EventListener {
        void onReceivedEvent(String event);
    }
}

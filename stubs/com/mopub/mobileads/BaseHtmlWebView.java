// Stand-in for the MoPub SDK's class BaseHtmlWebView: only the members this project calls.
package com.mopub.mobileads;

public class BaseHtmlWebView {
    public boolean wasClicked() {
        return false;
    }
}

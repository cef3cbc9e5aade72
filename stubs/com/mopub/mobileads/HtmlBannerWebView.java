// Stand-in for the MoPub SDK's class HtmlBannerWebView: a type only.
package com.mopub.mobileads;

public class HtmlBannerWebView {
}

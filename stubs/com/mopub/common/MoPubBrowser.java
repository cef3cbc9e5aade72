// Stand-in for the MoPub SDK's class MoPubBrowser: a type only.
package com.mopub.common;

public class MoPubBrowser {
}

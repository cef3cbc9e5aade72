// Stand-in for the MoPub SDK's class NativeClickHandler: a type only.
package com.mopub.nativeads;

public class NativeClickHandler {
}

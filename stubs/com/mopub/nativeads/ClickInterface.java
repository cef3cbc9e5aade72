// Stand-in for the MoPub SDK's interface ClickInterface: a type only.
package com.mopub.nativeads;

public interface ClickInterface {
}

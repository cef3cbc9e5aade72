// Stand-in for the MoPub SDK's class MediaLayout: a type only.
package com.mopub.nativeads;

public class MediaLayout {
}

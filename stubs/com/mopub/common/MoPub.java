// Stand-in for the MoPub SDK's class MoPub: a type only.
package com.mopub.common;

public class MoPub {
}

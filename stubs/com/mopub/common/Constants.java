// Stand-in for the MoPub SDK's class Constants: a type only.
package com.mopub.common;

public class Constants {
}

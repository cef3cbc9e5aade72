// Stand-in for the MoPub SDK's class MraidActivity: a type only.
package com.mopub.mobileads;

public class MraidActivity {
}

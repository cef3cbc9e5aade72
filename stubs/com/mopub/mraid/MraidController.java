// Stand-in for the MoPub SDK's class MraidController: a type only.
package com.mopub.mraid;

public class MraidController {
}

// Stand-in for the MoPub SDK's class IntentActions: a type only.
package com.mopub.common;

public class IntentActions {
}

// Stand-in for AdColony's SDK class AdColonyUserMetadata: named by this project as a class literal only.
package com.adcolony.sdk;

public class AdColonyUserMetadata {
}

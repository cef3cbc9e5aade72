// Stand-in for AdColony's SDK class AdColonyAdOptions: named by this project as a class literal only.
package com.adcolony.sdk;

public class AdColonyAdOptions {
}

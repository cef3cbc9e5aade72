// Stand-in for HyprMX's SDK class Offer: named by this project as a type or class literal only.
package com.hyprmx.android.sdk.api.data;

public class Offer {
}

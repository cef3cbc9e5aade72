// Stand-in for InMobi's SDK class InMobiNative: named by this project as a type only.
package com.inmobi.ads;

public class InMobiNative {
}

// Stand-in for InMobi's SDK class InMobiAdRequest: named by this project as a class literal only.
package com.inmobi.ads;

public class InMobiAdRequest {
}

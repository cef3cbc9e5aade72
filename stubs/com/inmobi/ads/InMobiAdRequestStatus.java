// Stand-in for InMobi's SDK class InMobiAdRequestStatus: named by this project as a type or class literal only.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}

// Stand-in for Mintegral's SDK class InteractiveAdsCamPaignTag: named by this project as a class literal only.
package com.mintegral.msdk.base.entity;

public class InteractiveAdsCamPaignTag {
}

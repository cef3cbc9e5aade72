// Stand-in for Mintegral's SDK class WallService: named by this project as a class literal only.
package com.mintegral.msdk.appwall.service;

public class WallService {
}
